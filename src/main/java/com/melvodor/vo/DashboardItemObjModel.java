package com.melvodor.vo;

/**
 * Pairs an untyped model object with an int modelType; callers must cast model by that type, as
 * nothing here ties the two.
 */
public class DashboardItemObjModel {
	private Object model;
	private int modelType;
	
	public Object getModel() {
		return model;
	}
	public int getModelType() {
		return modelType;
	}
	public void setModel(Object model) {
		this.model = model;
	}
	public void setModelType(int modelType) {
		this.modelType = modelType;
	}
	
	
}
