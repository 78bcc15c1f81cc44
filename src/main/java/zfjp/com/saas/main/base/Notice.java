/*
 * Notice record; TabFragment1 parses a list of these and shows each noticeContext in the marquee.
 */
package zfjp.com.saas.main.base;

import java.io.Serializable;

public class Notice extends Data implements Serializable {

    public String noticeType;//消息类型
    public String noticeContext;//消息内容
    public String noticeDate;//消息发布时间
    public int id;
    public int checkUser;// 1-登录 0-不登录
}
