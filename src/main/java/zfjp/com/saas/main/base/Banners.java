package zfjp.com.saas.main.base;

import java.io.Serializable;

//banner图
public class Banners extends Data implements Serializable{

    public int type;//跳转类型
    public int id;//数据id
    /**
     * Defaults to an empty string, so a banner without imgUrl keeps a non-null value.
     */
    public String imgUrl="";//banner图url
    public String jumpUrl;//跳转url
    /**
     * Any value other than 1 routes by jumpUrl keyword instead of opening a web page.
     */
    public int isJump;//是否可以跳转：0：否，1：是
    public String imgTitle;//标题
    public int checkUser;//登录权限
}
