/*
 * Generic response holder with a string code, a message and a typed payload.
 */
package zfjp.com.mvp.base;

public class BaseResponse<T>{
    public String code;
    public String message;
    private T data;
}
