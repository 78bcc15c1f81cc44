package zfjp.com.saas.practice.base;

/**
 * One chapter or topic of the question bank: its group id, title and number of questions.
 */
public class Section {
    public String id;
    public String title;
    public int count;
}
