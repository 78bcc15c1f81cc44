package zfjp.com.saas.practice.base;

/**
 * One entry of Practice.discussionData. All fields start as null.
 */
public class Discussion {
    public String context;
    public String uId;
    public String userName;
}
