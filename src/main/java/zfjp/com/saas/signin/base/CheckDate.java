/*
 * One sign-in record parsed by Gson from the check-in list reply; checkDate is compared in seconds
 * with each calendar day.
 */
package zfjp.com.saas.signin.base;

public class CheckDate {
    /**
     * 自增id
     */
    public int id;
    /**
     * 用户id
     */
    public int userInfoId;
    /**
     * 未知,估计是连续签到天数
     */
    public int startIndex;
    /**
     * 签到日期,unix时间戳
     */
    public long checkDate;
    /**
     * 签到获取值
     */
    public int checkValue;
    /**
     * 0正常   1删除
     */
    public int isDeleted;
}
