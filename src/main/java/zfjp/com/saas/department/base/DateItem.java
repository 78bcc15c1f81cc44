package zfjp.com.saas.department.base;

/**
 * Holds one calendar day; all fields are public and set by callers, and is starts false.
 */
public class DateItem {
    public int year;//年
    public int month;//月
    public int day;//日
    public int skyStr;//星期
    public boolean is = false;
}
