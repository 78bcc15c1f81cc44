/*
 * Holds one complaint type; is marks selection and starts false.
 */
package zfjp.com.saas.complain.base;

public class ComplainType {
    public String name;
    public int id;
    public String pid;
    public String organizationId;
    public boolean is=false;

}
