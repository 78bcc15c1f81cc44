/*
 * Shortcut-grid entry; iId starts at 0, which matches no case in TabFragment1's click switch.
 */
package zfjp.com.saas.main.base;

import zfjp.com.mvp.base.DataBase;

public class ViewBase extends DataBase {

    public ViewBase(){
        iId=0;
    }
    public Integer icgImage;
    public int iId;
    public String title;
    public String iocgUrl;

}
