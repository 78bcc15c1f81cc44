/*
 * Plain holder for a response's code, message, raw data string and statics string.
 */
package zfjp.com.mvp.base;

public class Header {

    public String code;
    public String message;
    public String data;
    public String statics;
}
