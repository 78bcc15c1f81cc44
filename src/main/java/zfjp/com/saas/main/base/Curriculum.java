/*
 * Course record with lesson text, order and paging fields; it does not implement Serializable, so
 * it cannot travel as a Serializable Intent extra.
 */
package zfjp.com.saas.main.base;

//课程
public class Curriculum {

    public int createBy;
    public String lessonSubject;//课程科目
    public String lessonName;//课程名称
    public String lessonContext;//课程内容
    public long createTime;
    public int isDeleted;
    public String carType;
    public int lessonSerial;//课程顺序
    public String shortContext;
    public int id;
    public String lessonTitle;//课程标题
    public String lessonAction;//课程目标
    public int updateBy;

    public int startIndex;
    public int pageSize;
    public int currentPage;

}
