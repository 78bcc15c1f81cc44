/*
 * Holds a title plus an id; each constructor sets only one id form, leaving the other at null or
 * 0.
 */
package zfjp.com.mvp.base;

public class Basic {
    public String id;
    public int intId;
    public String title;

    public Basic(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public Basic(int id, String title) {
        this.intId = id;
        this.title = title;
    }
}
