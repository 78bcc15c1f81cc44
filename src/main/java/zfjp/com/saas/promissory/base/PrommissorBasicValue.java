/*
 * Carries a booking's chosen course, coach, mode, money, time id, address and date; it is
 * Serializable, so it can be put into an Intent or a Bundle.
 */
package zfjp.com.saas.promissory.base;

import java.io.Serializable;

public class PrommissorBasicValue implements Serializable {
    public int courseId;   //课程ID
    public int coachId;
    public int selectMode;
    public double money = 0;
    public String timeId;
    public String scloohAddress = "";
    public long date;//时间
}
