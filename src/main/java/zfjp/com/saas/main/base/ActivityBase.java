/*
 * Serializable record for one activity entry, filled from JSON with Gson; TabFragment1 reads
 * imgUrl, type, jumpUrl and imgTitle to show and open each entry.
 */
package zfjp.com.saas.main.base;

import java.io.Serializable;

public class ActivityBase extends Data implements Serializable {
    public int category; //活动分类
    public int type;
    public int id;
    public String imgUrl;
    public String jumpUrl;
    public int isJump;
    public String imgTitle;
    public int isDeleted;
    public int sort;
    public long startTime;
    public long endTime;
    public int startIndex;
    public int pageSize;
    public int currentPage;
    public String name;
    public int checkUser;
}
