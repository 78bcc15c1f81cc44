/*
 * Exam-plan record with head count, long-valued dates and paging fields; unlike Coach or Notice,
 * it is not Serializable.
 */
package zfjp.com.saas.main.base;

public class Schedule {

    public int carType;
    public int examType;//考试类型 1新考试计划2补考3取证计划
    public int id;
    public int isDeleted;
    public int numberOfPeople;//参考人数
    public int pageSize;
    public int startIndex;
    public int currentPage;
    public long startTime;//考试报名开始时间
    public long examDate;//考试时间
    public int examSerial;

}
