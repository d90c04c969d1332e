/*
 * Models a JSON response with a result code and a list of Question entries, each holding two
 * security question texts as public fields.
 */
package com.bribelia.www.zhuce.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AllBean implements Serializable {
    /**
     * code : 100001
     * data : [{"security_question1":"您最初工作和工作日期都在哪里","security_question2":"您最崇拜哪位体育巨星"}]
     */
    public String code;
    /**
     * security_question1 : 您最初工作和工作日期都在哪里
     * security_question2 : 您最崇拜哪位体育巨星
     */
    public ArrayList<Question> data;

    public class Question implements Serializable {
        public String security_question1;
        public String security_question2;
    }
}
