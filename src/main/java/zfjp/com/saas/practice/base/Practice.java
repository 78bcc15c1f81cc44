package zfjp.com.saas.practice.base;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One question. Only the first four dList entries are ever shown.
 */
public class Practice implements Serializable {
    public String id;
    public String title = "驾驶机动车通过没有交通信号的交叉路口怎么行驶?";//试题
    public String imageUrl = null;//试题的图片地址
    public int practiceType = 0;//试题的类型 1 判断 2 单选 3 多选
    public boolean isCommit = false;//是否已经提交答案
    public ArrayList<Daan> dList;//存储答案选项
    public String answer = "";//正确答案
    public String analysis;//解析
    public ArrayList<Discussion> discussionData;//评论区
    /**
     * PracticeFragment1 sets this on the first option click, and TmItemAdapter styles cells by it.
     */
    public int isDaan = 0;//是否回答正确试题 0 没有做 1 回答正确 2回答错误
    public int enshrine = 0;//收藏
    public int tabIsCommit = 0;
}
