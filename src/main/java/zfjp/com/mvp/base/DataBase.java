/*
 * Serializable generic result wrapper pairing a code and message with a typed payload.
 */
package zfjp.com.mvp.base;

import java.io.Serializable;

public class DataBase<T> implements Serializable {
    public String code;//请求返回编码
    public String message;//提示消息
    public T data;//请求数据
}
