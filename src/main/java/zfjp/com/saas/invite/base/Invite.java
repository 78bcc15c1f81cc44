/*
 * Plain data holder for one invited user shown in the invite list.
 */
package zfjp.com.saas.invite.base;

public class Invite {

    public String nickname;
    public String avatar;
    public String mobile;
    public long  bindDate;

}
