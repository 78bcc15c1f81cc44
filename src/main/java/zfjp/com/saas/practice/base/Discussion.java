/*
 * Serializable comment entry: its text plus the author's id and name.
 */
package zfjp.com.saas.practice.base;

import java.io.Serializable;

public class Discussion implements Serializable {
    public String context;
    public String uId;
    public String userName;
}
