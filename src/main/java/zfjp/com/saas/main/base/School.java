package zfjp.com.saas.main.base;

import java.io.Serializable;

/*驾校*/
public class School implements Serializable {
    /**
     * id is a String here, unlike the int ids of the other models.
     */
    public String id;
    public String name;//名称
    public String address;//地址
    public String desc;//简介
    public String telphone;//电话
    public String imgUrl;//图标
    public String longitude;
    public String latitude;
    public int totalCars;//车辆
    public int totalCtwos;//科目二场地
    public String imgBigUrl;//大图
    public int recruitStudents;//招收学员
    public int relationType;//合作关系模式
    public int appointMode;//预约方式
    public String contractSign;//电子签名
    public String contractUrl;//电子合同url
    public int createBy;//创建人
    /**
     * Boxed, so an absent creation time stays null.
     */
    public Long createTime;//创建时间
    public int evaluateType;//评价方式
    public int isDeleted;
    public int timeType;//预约方式

    /**
     * Counters start at 0 and keep that value unless the parsed data sets them.
     */
    public int coachVipCount = 0;// 优秀教练数量
    public int coachCount = 0;//教练数量
    public int opinionsCount = 0;
    public int shareCount = 0;//分享数量
    public int liuliuliu = 88888;

    public int zoom;
    /**
     * A school is passed whole as a Serializable intent extra, so every field must stay
     * serializable.
     */
    private String video;//预约练车-传递视频地址
    private String videoTitle;//预约练车-传递视频标题

}
