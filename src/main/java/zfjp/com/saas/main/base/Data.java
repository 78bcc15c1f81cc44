/*
 * Empty serializable base that ActivityBase, Banners and Notice extend.
 */
package zfjp.com.saas.main.base;

import java.io.Serializable;

public class Data implements Serializable {

}
