package com.melvodor.Utils;

import android.app.Activity;
import android.util.Log;

/**
 * Name - CommonCustomLog
 * Description - Used for print the log and format
 * for often used methods.
 */

public class CommonCustomLog {

    /**
     * Method - debug
     * Description - Used for print the debug message to logcat
     *
     * @param Tag     - Class name
     * @param message - Message
     */
    public static void debug(String Tag, String message) {
        // Only a non-null message is logged; a null one is dropped with no logcat line.
        if (message != null) {
            Log.d(Tag, message);
        }
    }

    /**
     * Method - error
     * Description - Used for print the error message to logcat
     *
     * @param activity - Activity whose class is used as tag
     * @param message  - Message
     */
    public static void error(Activity activity, String message) {
        // The tag is Class.toString() of the activity, so it begins with "class " and then the
        // full class name. The activity must not be null.
        Log.e(activity.getClass().toString(), message);
    }

    /**
     * Method - error
     * Description - Used for print the error message to logcat
     *
     * @param e - exception object
     */
    public static void error(Exception e) {
        // Every exception logged here shares one fixed tag, and the whole stack trace becomes the
        // message text.
        Log.e("MelvoDor App", Log.getStackTraceString(e));
    }

    /**
     * Method - error
     * Description - Used for print the error message to logcat
     *
     * @param Tag     - Class name
     * @param message - Message
     */
    public static void error(String Tag, String message) {
        Log.e(Tag, message);
    }

    /**
     * Method - error
     * Description - Used for print the error message with
     * thrown exception to logcat
     *
     * @param Tag      - Class name
     * @param message  - Message
     * @param exeption - exeption to be printed.
     */
    public static void error(String Tag, String message, Exception exeption) {
        Log.e(Tag, message, exeption);
    }

    /**
     * Method - info
     * Description - Used for print the info message to logcat
     *
     * @param Tag     - Class name
     * @param message - Message
     */
    public static void info(String Tag, String message) {
        Log.i(Tag, message);
    }

}
