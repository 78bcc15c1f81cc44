package zfjp.com.saas.department.base;

import java.io.Serializable;

public class OrganizationContext implements Serializable {
    public String id;
    public int contentType;//资讯类型:1视频2图文
    public String contentTitle; //标题
    public String content; //内容
    public String contentHeadPage;//首图
    public String videoImg;//视频图
    public String videoUrl;//视频地址
    /**
     * The counts are boxed Integer, so they stay null when the JSON omits them, and unboxing them
     * then throws.
     */
    public Integer appreciates;//点赞数
    public String organizationName;//机构名称
    public Integer opinions;//评论数
    public Integer forwardCount;//转发数
    public Integer organizationId;//机构id
    public long createTime;
}
