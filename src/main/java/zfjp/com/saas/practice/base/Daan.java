/*
 * Serializable answer option: its text, label, correctness flag is, and picked flag isCommit.
 */
package zfjp.com.saas.practice.base;

import java.io.Serializable;

public class Daan implements Serializable {
    public String title="减速慢行";
    public String box="";
    public boolean is=false;
    public boolean isCommit=false;
}
