/*
 * Holds one course lesson with its paging fields and descriptive text. Its datas string is parsed
 * by CurriculumNotListAdapter as a JSON array of the nested Lesson type.
 */
package zfjp.com.saas.promissory.base;

import java.io.Serializable;

public class Curriculum implements Serializable {

    public int pageSize;
    public int currentPage;
    public int startIndex;

    public int id;

    public String carType;// 车型

    public String lessonSubject;//科目

    public int lessonSerial;//课时序号

    public String lessonName;//课程名称

    public String lessonTitle;//描述

    public String shortContext;

    public String lessonAction;

    public String lessonContext;

    public int updateBy;

    public long createTime;

    public int isDeleted;
    public int createBy;

    public String datas;

    /**
     * Gson fills only this field from each element of datas and ignores any other keys.
     */
    public static class Lesson {
        public String lessonContext;
    }

}
