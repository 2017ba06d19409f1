/*
 * Static data access for reminders and charge records over one shared SQLiteDatabase opened
 * through DbHelper. initDatabase has to run before any other method, since each reads the static
 * database field directly. Queries build beans column by column from a cursor, and the insert
 * methods return true when SQLite gives back -1.
 */
package app.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.db.bean.ChargeBean;
import app.db.bean.RemindBean;

/**
 * The lint check is suppressed because getColumnIndex can return -1; each name asked for here is a
 * column the same query selects.
 */
@SuppressLint("Range")
public class ReminderDao {
    public static SQLiteDatabase database;

    public static void initDatabase(Context context) {
        // Later calls reuse the database opened first, and the context they pass is not used.
        if (database == null) {
            DbHelper helper = new DbHelper(context);
            database = helper.getWritableDatabase();
        }
    }


    //查询所有记账记录
    public static List<ChargeBean> queryCharges() {
        List<ChargeBean> list = new ArrayList<>();
        // Ordering compares time as text, so newest-first holds only when times share a
        // fixed-width form such as yyyy-MM-dd.
        Cursor cursor = database.rawQuery("select * from tb_charge order by time desc", null);
        while (cursor.moveToNext()) {
            ChargeBean bean = new ChargeBean(null, null, null, null);
            bean.setTime(cursor.getString(cursor.getColumnIndex("time")));
            bean.setCName(cursor.getString(cursor.getColumnIndex("cName")));
            bean.setMoney(cursor.getString(cursor.getColumnIndex("money")));
            bean.setLength(cursor.getString(cursor.getColumnIndex("length")));
            list.add(bean);
        }
        return list;
    }

    //新增一条记账数据，返回 true 表示插入失败
    public static boolean insertCharge(ChargeBean bean) {
        ContentValues values = new ContentValues();
        values.put("cName", bean.getCName());
        values.put("time", bean.getTime());
        values.put("length", bean.getLength());
        values.put("money", bean.getMoney());
        return database.insert("tb_charge", null, values) == -1;
    }

    //查询时长总和
    public static String querySumOfLength() {
        String sum = null;
        // SQLite converts the text lengths to numbers for sum(); with no rows it yields NULL, so
        // the method then returns null.
        Cursor cursor = database.rawQuery("select sum(length) from tb_charge", null);
        while (cursor.moveToNext()) {
            // The result column is named by its expression text, sum(length).
            sum = cursor.getString(cursor.getColumnIndex("sum(length)"));
        }
        return sum;
    }

    //插入一条新的代办信息，返回 true 表示插入失败
    public static boolean insertRemind(RemindBean bean) {
        ContentValues values = new ContentValues();
        values.put("summary", bean.getSummary());
        values.put("time", bean.getTime());
        return database.insert("tb_remind", null, values) == -1;
    }


    //查询所有的代办信息
    public static List<RemindBean> queryReminds() {
        List<RemindBean> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("select * from tb_remind order by time desc", null);
        while (cursor.moveToNext()) {
            RemindBean bean = new RemindBean(null, null);
            bean.setTime(cursor.getString(cursor.getColumnIndex("time")));
            bean.setSummary(cursor.getString(cursor.getColumnIndex("summary")));
            list.add(bean);
        }
        return list;
    }

    //查询下一个待办信息
    public static RemindBean queryNextRemind() {
        // date() gives today's date as YYYY-MM-DD text, so the >= test and ascending order pick
        // the earliest reminder from today on. With limit 1 the loop runs at most once, and the
        // result stays null when no reminder qualifies.
        Cursor cursor = database.rawQuery(
                "select time,summary from tb_remind where time >= date() order by time limit 1",
                null);
        RemindBean bean = null;
        while (cursor.moveToNext()) {
            bean = new RemindBean(null, null);
            bean.setSummary(cursor.getString(cursor.getColumnIndex("summary")));
            bean.setTime(cursor.getString(cursor.getColumnIndex("time")));
        }
        return bean;
    }

    //查询所有的代办日期
    public static List<String> queryRemindTimes() {
        List<String> list = new ArrayList<>();
        // Dates come back in no set order, and a date repeats once for each reminder that shares
        // it.
        Cursor cursor = database.rawQuery("select time from tb_remind", null);
        while (cursor.moveToNext()) {
            list.add(cursor.getString(cursor.getColumnIndex("time")));
        }
        return list;
    }
}
