/*
 * Twelve int constants, numbered 0 through 11 with no gaps or repeats, label the kinds of
 * dashboard item; a new kind would take the next free value, 12.
 */
package com.melvodor.enums;

public class DASHBOARD_ITEM_MODEL {
        public static final int QUIZ_TYPE = 0;
        public static final int TODAY_LEARNING_TYPE = 1;
        public static final int KNOWLEDGE_CENTER_TYPE = 2;
        public static final int PRACTICE_TEST_TYPE = 3;
        public static final int MY_VOCAB_TYPE = 4;
        public static final int GOAL_TYPE = 5;
        public static final int OVERALL_TYPE = 6;
        public static final int TIMELINE_TYPE = 7;
        public static final int SUBSCRIBE_TYPE = 8;
        public static final int CONTACT_US_TYPE = 9;
        public static final int QUOTES_TYPE = 10;
        public static final int ADV_BANNER_TYPE = 11;

}
