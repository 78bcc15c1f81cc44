/*
 * One exam record: score count, date and commit date, shown by KaoshiFromAdapter.
 */
package zfjp.com.saas.practice.base;

public class From {
    public String date;
    public int count;
    public String commitDate;
}
