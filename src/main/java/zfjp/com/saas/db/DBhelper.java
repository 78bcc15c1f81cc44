/*
 * Reads and writes two SQLite tables through a DataDBHelper opened fresh in each call.
 * tab_question holds quiz questions filtered by km; its query methods turn each row into a
 * Practice or Section. Turning a row into a Practice runs answertoString on the stored answer
 * codes and then getDaanList, which builds the option list and marks the correct options.
 * tab_kaoshi holds exam results: insertKaoshi writes them and querykaoshi reads them back. Other
 * calls update the enshrine or isCommit flag of one question by id, or count questions grouped by
 * isCommit.
 */
package zfjp.com.saas.db;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

import zfjp.com.config.AppConfige;
import zfjp.com.saas.practice.base.Daan;
import zfjp.com.saas.practice.base.From;
import zfjp.com.saas.practice.base.Practice;
import zfjp.com.saas.practice.base.Section;
import zfjp.com.saas.util.DateUtil;

public class DBhelper {

    /**
     * Returns the value of SQLiteDatabase.insert, which is the new row ID, or -1 if the insert
     * fails.
     */
    public long insertKaoshi(Activity context, int km, int count, String commitDate) {
        SQLiteDatabase db = new DataDBHelper(context, AppConfige.ZFJP_DB).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("count", count);
        values.put("km", km);
        values.put("commit_date", commitDate);
        // Stored as month and day only, with no year, so querykaoshi sorts on the insert order.
        values.put("date", DateUtil.getStringFromLong(System.currentTimeMillis(), "MM月dd日"));
        return db.insert("tab_kaoshi", null, values);
    }

    public ArrayList<From> querykaoshi(Activity context, String km) {
        SQLiteDatabase db = new DataDBHelper(context, AppConfige.ZFJP_DB).getReadableDatabase();
        // "0,20" means offset 0 and at most 20 rows. "rowid desc" puts the newest record first,
        // also across a new year, which the month-day text in "date" cannot tell.
        Cursor cursor = db.query("tab_kaoshi",
                new String[]{"count", "commit_date", "date"},
                "km=?", new String[]{km}, null, null, "rowid desc", "0,20");
        ArrayList<From> froms = new ArrayList<>();
        // For an empty result, the returned list is simply empty and never null.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                From from = new From();
                from.count = cursor.getInt(0);
                from.commitDate = cursor.getString(1);
                from.date = cursor.getString(2);
                froms.add(from);
            }
        }
        cursor.close();
        db.close();
        return froms;
    }

    /**
     * The selection has one placeholder, so selectionArgs must hold exactly one value, the km
     * filter. groupBy and limit are passed straight to SQL; for example, a limit of "0,20" returns
     * at most 20 rows starting at offset 0. No ORDER BY is given, so row order is whatever SQLite
     * returns.
     */
    public ArrayList<Practice> query(Activity context, String[] selectionArgs, String groupBy, String limit) {
        SQLiteDatabase db = new DataDBHelper(context, AppConfige.ZFJP_DB).getReadableDatabase();
        Cursor cursor = db.query("tab_question",
                new String[]{"question", "ta", "a", "b", "c", "d", "bestanswer", "imagename", "Type", "enshrine", "id"},
                "km=?", selectionArgs, groupBy, null, null, limit);
        ArrayList<Practice> practices = new ArrayList<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Practice practice = new Practice();
                practice.title = cursor.getString(0);
                // answertoString runs first because getDaanList needs the letter form, for example
                // "AC", to mark which options are correct.
                practice.answer = answertoString(cursor.getString(1));
                practice.dList = getDaanList(practice.answer, cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5));
                practice.analysis = cursor.getString(6);
                practice.imageUrl = cursor.getString(7);
                practice.practiceType = cursor.getInt(8);
                practice.enshrine = cursor.getInt(9);
                practice.id = cursor.getString(10);
                practices.add(practice);
            }
        }
        cursor.close();
        return practices;
    }

    /**
     * Same row mapping as query, but the filter is km and zjlx, so selectionArgs must supply those
     * two values in that order.
     */
    public ArrayList<Practice> queryZJALL(Activity context, String[] selectionArgs, String limit) {
        SQLiteDatabase db = new DataDBHelper(context, AppConfige.ZFJP_DB).getReadableDatabase();
        Cursor cursor = db.query("tab_question",
                new String[]{"question", "ta", "a", "b", "c", "d", "bestanswer", "imagename", "Type", "enshrine", "id"},
                "km=? and zjlx=?", selectionArgs, null, null, null, limit);
        ArrayList<Practice> practices = new ArrayList<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Practice practice = new Practice();
                practice.title = cursor.getString(0);
                practice.answer = answertoString(cursor.getString(1));
                practice.dList = getDaanList(practice.answer, cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5));
                practice.analysis = cursor.getString(6);
                practice.imageUrl = cursor.getString(7);
                practice.practiceType = cursor.getInt(8);
                practice.enshrine = cursor.getInt(9);
                practice.id = cursor.getString(10);
                practices.add(practice);
            }
        }
        cursor.close();
        return practices;
    }

    /**
     * Same as queryZJALL except that the second filter column is zxlx; selectionArgs must hold km
     * and then the zxlx value.
     */
    public ArrayList<Practice> queryZxALL(Activity context, String[] selectionArgs, String limit) {
        SQLiteDatabase db = new DataDBHelper(context, AppConfige.ZFJP_DB).getReadableDatabase();
        Cursor cursor = db.query("tab_question",
                new String[]{"question", "ta", "a", "b", "c", "d", "bestanswer", "imagename", "Type", "enshrine", "id"},
                "km=? and zxlx=?", selectionArgs, null, null, null, limit);
        ArrayList<Practice> practices = new ArrayList<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Practice practice = new Practice();
                practice.title = cursor.getString(0);
                practice.answer = answertoString(cursor.getString(1));
                practice.dList = getDaanList(practice.answer, cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5));
                practice.analysis = cursor.getString(6);
                practice.imageUrl = cursor.getString(7);
                practice.practiceType = cursor.getInt(8);
                practice.enshrine = cursor.getInt(9);
                practice.id = cursor.getString(10);
                practices.add(practice);
            }
        }
        cursor.close();
        return practices;
    }

    /**
     * Filters on km only and passes the string RANDOM() as the groupBy argument. The row mapping
     * is the same as in query.
     */
    public ArrayList<Practice> queryRandomALL(Activity context, String[] selectionArgs, String limit) {
        SQLiteDatabase db = new DataDBHelper(context, AppConfige.ZFJP_DB).getReadableDatabase();
        Cursor cursor = db.query("tab_question",
                new String[]{"question", "ta", "a", "b", "c", "d", "bestanswer", "imagename", "Type", "enshrine", "id"},
                "km=?", selectionArgs, "RANDOM()", null, null, limit);
        ArrayList<Practice> practices = new ArrayList<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Practice practice = new Practice();
                practice.title = cursor.getString(0);
                practice.answer = answertoString(cursor.getString(1));
                practice.dList = getDaanList(practice.answer, cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5));
                practice.analysis = cursor.getString(6);
                practice.imageUrl = cursor.getString(7);
                practice.practiceType = cursor.getInt(8);
                practice.enshrine = cursor.getInt(9);
                practice.id = cursor.getString(10);
                practices.add(practice);
            }
        }
        cursor.close();
        return practices;
    }

    /**
     * count(id) yields a single row, so only the first row is read; 0 is returned if the cursor
     * has none.
     */
    public int queryCount(Activity context, String km, String limit) {
        SQLiteDatabase db = new DataDBHelper(context, AppConfige.ZFJP_DB).getReadableDatabase();
        Cursor cursor = db.query("tab_question",
                new String[]{"count(id)"},
                "km=?", new String[]{km}, null, null, null, limit);
        int count = 0;
        if (cursor.getCount() > 0) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        }
        cursor.close();
        return count;
    }

    /**
     * Keys are the distinct isCommit values found for this km, and values are how many rows carry
     * each one. A status with no rows has no key, so callers must treat a missing key as zero.
     */
    public HashMap<Integer, Integer> queryCountALL(Activity context, String km) {
        SQLiteDatabase db = new DataDBHelper(context, AppConfige.ZFJP_DB).getReadableDatabase();
        Cursor cursor = db.query("tab_question",
                new String[]{"isCommit", "count(isCommit) "},
                "km=?", new String[]{km}, "isCommit", null, null, null);
        HashMap<Integer, Integer> map = new HashMap<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                map.put(cursor.getInt(0), cursor.getInt(1));
            }
        }
        cursor.close();
        return map;
    }

    /**
     * enshrine is stored as given; the return value is the number of rows whose id matched, so 0
     * means no such question.
     */
    public int UpdateEnshrine(Activity context, String id, String enshrine) {
        SQLiteDatabase db = new DataDBHelper(context, AppConfige.ZFJP_DB).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("enshrine", enshrine);
        return db.update("tab_question", values, "id=? ", new String[]{id});

    }

    //更新提交信息
    public int UpdateIsCommit(Activity context, String id, String isCommit) {
        // Returns the number of updated rows; 0 means no row has this id.
        SQLiteDatabase db = new DataDBHelper(context, AppConfige.ZFJP_DB).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isCommit", isCommit);
        return db.update("tab_question", values, "id=? ", new String[]{id});
    }

    /**
     * Groups by zjlx, so each Section carries one zjlx ID, its title and its question count. Rows
     * whose zjlxTitle is empty or NULL fail the <> '' test and are left out.
     */
    public ArrayList<Section> querySection(Activity context, String km, String limit) {
        SQLiteDatabase db = new DataDBHelper(context, AppConfige.ZFJP_DB).getReadableDatabase();
        Cursor cursor = db.query("tab_question",
                new String[]{"zjlx", "zjlxTitle", "count(zjlx)"},
                "km=? and  zjlxTitle <> '' ", new String[]{km}, "zjlx", null, null, limit);
        ArrayList<Section> sections = new ArrayList<>();
        if (cursor.getCount() > 0) {

            while (cursor.moveToNext()) {
                Section section = new Section();
                section.id = cursor.getString(0);
                section.title = cursor.getString(1);
                section.count = cursor.getInt(2);
                sections.add(section);
            }
        }
        cursor.close();
        return sections;
    }

    /**
     * Like querySection, restricted to one isCommit value. "zjlx,zjlxTitle" is one projection entry
     * naming two columns, so the cursor has three.
     */
    public ArrayList<Section> queryErrorSection(Activity context, String km, String isCommit) {
        SQLiteDatabase db = new DataDBHelper(context, AppConfige.ZFJP_DB).getReadableDatabase();
        Cursor cursor = db.query("tab_question",
                new String[]{"zjlx,zjlxTitle", "count(zjlx)"},
                "km=? and isCommit=? and zjlxTitle <> '' ", new String[]{km, isCommit}, "zjlx", null, null, null);
        ArrayList<Section> sections = new ArrayList<>();
        if (cursor.getCount() > 0) {

            while (cursor.moveToNext()) {
                Section section = new Section();
                section.id = cursor.getString(0);
                section.title = cursor.getString(1);
                section.count = cursor.getInt(2);
                sections.add(section);
            }
        }
        cursor.close();
        return sections;
    }

    /**
     * Same shape as queryErrorSection, but it counts only the rows whose enshrine column equals
     * the given value.
     */
    public ArrayList<Section> queryEnshrineSection(Activity context, String km, String enshrine) {
        SQLiteDatabase db = new DataDBHelper(context, AppConfige.ZFJP_DB).getReadableDatabase();
        Cursor cursor = db.query("tab_question",
                new String[]{"zjlx,zjlxTitle", "count(zjlx)"},
                "km=? and enshrine=? and zjlxTitle <> '' ", new String[]{km, enshrine}, "zjlx", null, null, null);
        ArrayList<Section> sections = new ArrayList<>();
        if (cursor.getCount() > 0) {

            while (cursor.moveToNext()) {
                Section section = new Section();
                section.id = cursor.getString(0);
                section.title = cursor.getString(1);
                section.count = cursor.getInt(2);
                sections.add(section);
            }
        }
        cursor.close();
        return sections;
    }

    /**
     * The zxlx counterpart of querySection; each returned Section.id is a zxlx value that can be
     * passed to queryZxALL.
     */
    public ArrayList<Section> queryIndependent(Activity context, String km, String limit) {
        SQLiteDatabase db = new DataDBHelper(context, AppConfige.ZFJP_DB).getReadableDatabase();
        Cursor cursor = db.query("tab_question",
                new String[]{"zxlx", "zxlxTitle", "count(zxlx)"},
                "km=? and  zxlxTitle <> '' ", new String[]{km}, "zxlx", null, null, limit);
        ArrayList<Section> sections = new ArrayList<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Section section = new Section();
                section.id = cursor.getString(0);
                section.title = cursor.getString(1);
                section.count = cursor.getInt(2);
                sections.add(section);
            }
        }
        cursor.close();
        return sections;
    }

    /**
     * A and B are always added. C and D are added only when their text is non-null and non-empty,
     * so two-option questions get a list of two. An option is marked correct if its letter appears
     * anywhere in answer; for example, answer "AC" marks A and C.
     */
    private ArrayList<Daan> getDaanList(String answer, String a, String b, String c, String d) {
        ArrayList<Daan> daans = new ArrayList<>();
        Daan daan1 = new Daan();
        daan1.box = "A";
        daan1.title = a;
        if (answer.indexOf("A") >= 0)
            daan1.is = true;
        daans.add(daan1);

        Daan daan2 = new Daan();
        daan2.box = "B";
        daan2.title = b;
        if (answer.indexOf("B") >= 0)
            daan2.is = true;
        daans.add(daan2);
        // If c is empty but d is present, D is still added, as the third entry of the list.
        if (c != null && c.length() > 0) {
            Daan daan3 = new Daan();
            daan3.box = "C";
            daan3.title = c;
            if (answer.indexOf("C") >= 0)
                daan3.is = true;
            daans.add(daan3);
        }
        if (d != null && d.length() > 0) {
            Daan daan4 = new Daan();
            daan4.box = "D";
            daan4.title = d;
            if (answer.indexOf("D") >= 0)
                daan4.is = true;
            daans.add(daan4);
        }
        return daans;
    }

    /**
     * Splits the stored codes on commas and maps each one to a letter. For example, "1,3" becomes
     * "AC" and "2" becomes "B"; codes getBox does not know add nothing. answer must not be null,
     * since split is called on it directly.
     */
    private String answertoString(String answer) {
        String[] answers = answer.split(",");
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < answers.length; i++) {
            buffer.append(getBox(answers[i]));
        }
        return buffer.toString();
    }

    /**
     * Any string other than "1" to "4" returns "", including codes that have spaces around them.
     */
    private String getBox(String s) {
        String box = "";
        switch (s) {
            case "1":
                box = "A";
                break;
            case "2":
                box = "B";
                break;
            case "3":
                box = "C";
                break;
            case "4":
                box = "D";
                break;
        }
        return box;
    }

    /**
     * Removes every tab_question row with this infoId whose date column compares less than the
     * given date, using SQLite's ordering of the stored values. Returns the number of rows
     * deleted.
     */
    public int delete(Activity context, String infoId, String date) {
        SQLiteDatabase db = new DataDBHelper(context, AppConfige.ZFJP_DB).getWritableDatabase();
        return db.delete("tab_question", "infoId=? and date<? ", new String[]{infoId, date});
    }

}
