package zfjp.com.saas.signin.base;

/**
 * One cell of the sign-in calendar. A cell made with no date has day 0 and is a leading blank.
 */
public class DateInfo {
    public int year;
    /**
     * 1-based month.
     */
    public int month;
    public int day;
    /**
     * 签到获取值
     */
    public int checkValue;
    /**
     * 当天已签到
     */
    public boolean isSign;

    public DateInfo() {
    }

    public DateInfo(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
