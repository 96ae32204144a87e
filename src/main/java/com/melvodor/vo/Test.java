/*
 * Empty class with no fields or methods.
 */
package com.melvodor.vo;

public class Test {
	
}
