package zfjp.com.saas.promissory.base;

/**
 * Describe:考试成绩
 */
public class  Report {
    /**
     * Not Serializable, unlike most classes in this package.
     */
    public long examinationDate;//考试时间
    public int examScore;//考试成绩
    public int subjectType;//考试科目
    public int state;
}
