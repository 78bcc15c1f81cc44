/*
 * Holds one appointment's ids, service charge, timestamps and display names; it is Serializable,
 * so it can be put into an Intent or a Bundle.
 */
package zfjp.com.saas.promissory.base;

import java.io.Serializable;

public class AppointmentItem implements Serializable {
    public int clientUserId;
    public int  organizationId, coachId, courseId,lessonCommentId, status,appointId;
    public double serviceChargePrice;
    public long  createTime,date;
    public String beginTime, coachName,organizationName,endTime,courseLessonName;
}
