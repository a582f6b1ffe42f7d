/*
 * Persists the signed-in user's profile and login cookie in one SQLite table and reads them back.
 * saveUserInfo merges a UserInfo and a LoginInfo into a single row and clears the table before
 * queuing the insert. getUserInfo and getLoginInfo each read their own columns from the first row
 * only. updateName and updateAvatar load both objects, change one field and save the pair again.
 * Every method except the constructor first lets PatchProxy take the call over.
 */
package com.lorridor.common.database.history;

import android.content.ContentValues;
import android.database.Cursor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.bean.LoginInfo;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.common.database.XsjDatabaseHelper;

public class UserDao {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared instance, created lazily by getInstance. The public constructor still allows other
     * instances, but they all work on the same table, so none of them holds its own data.
     */
    private static UserDao instance;

    public static UserDao getInstance() {
        // When PatchProxy reports a patch for this method through changeQuickRedirect, the patched
        // result is returned and the body below does not run. The same guard opens every
        // non-constructor method in these files.
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 8166, new Class[0], UserDao.class)) {
            return (UserDao) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 8166, new Class[0], UserDao.class);
        }
        // The first call creates the instance; later calls return that same object.
        if (instance == null) {
            instance = new UserDao();
        }
        return instance;
    }

    /**
     * Used by the create and drop statements below and by every read and write in this class.
     */
    public static final String tableName = "user_info_table";

    public static final String idColumn = "_id";

    public static final String userIdColumn = "user_id";

    public static final String avatarColumn = "user_avatar";

    public static final String nameColumn = "user_name";

    public static final String signColumn = "user_sign";

    public static final String phoneColumn = "user_phone";

    public static final String describeColumn = "user_describe";

    public static final String qrLinkColumn = "user_qrlink";

    public static final String mediaRoleColumn = "user_media_role";

    public static final String cookieKeyColumn = "user_cookie_key";

    public static final String cookieValueColumn = "user_cookie_value";

    public static final String articleCountColumn = "user_article_count";

    public static final String followerCountColumn = "user_follower_count";

    public static final String likeCountColumn = "user_like_count";

    public static final String dropTableSql = "drop table if exists " + tableName;

    /**
     * Only _id is a generated key. mediaRole is INTEGER, which matches the getInt read in
     * getUserInfo. The article, follower and like counts are TEXT and are read back as strings.
     */
    public static final String createTableSql = "create table if not exists " + tableName + "(" +
            idColumn + " INTEGER primary key AUTOINCREMENT, " +
            nameColumn + " TEXT," +
            userIdColumn + " TEXT," +
            cookieKeyColumn + " TEXT," +
            avatarColumn + " TEXT," +
            describeColumn + " TEXT," +
            mediaRoleColumn + " INTEGER," +
            cookieValueColumn + " TEXT," +
            phoneColumn + " TEXT," +
            signColumn + " TEXT," +
            qrLinkColumn + " TEXT," +
            articleCountColumn + " TEXT," +
            followerCountColumn + " TEXT," +
            likeCountColumn + " TEXT" +
            ")";

    public UserDao() {

    }

    public void saveUserInfo(UserInfo userInfo, LoginInfo loginInfo) {
        if (PatchProxy.isSupport(new Object[]{userInfo, loginInfo}, this, changeQuickRedirect, false, 8167, new Class[]{UserInfo.class, LoginInfo.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{userInfo, loginInfo}, this, changeQuickRedirect, false, 8167, new Class[]{UserInfo.class, LoginInfo.class}, Void.TYPE);
            return;
        }
        // Either argument may be null. Its columns are then left out of the row, and getUserInfo
        // or getLoginInfo later find no stored value for them. With both null, the values are
        // empty.
        ContentValues values = new ContentValues();
        if (userInfo != null) {
            values.put(userIdColumn, userInfo.getUserId());
            values.put(nameColumn, userInfo.getName());
            values.put(avatarColumn, userInfo.getAvatar());
            values.put(phoneColumn, userInfo.getMobile());
            values.put(describeColumn, userInfo.getDescribe());
            values.put(mediaRoleColumn, userInfo.getMediaRole());
            values.put(qrLinkColumn, userInfo.getQRLink());
            values.put(articleCountColumn, userInfo.getArticleCount());
            values.put(followerCountColumn, userInfo.getFollowerCount());
            values.put(likeCountColumn, userInfo.getLikeCount());
        }
        if (loginInfo != null) {
            values.put(cookieKeyColumn, loginInfo.getCookieKey());
            values.put(cookieValueColumn, loginInfo.getCookieValue());
            values.put(signColumn, loginInfo.getSign());
        }
        // The table is cleared before the insert is queued. This keeps one row per save, which is
        // why the getters read only the first row.
        clearTable();
        XsjDatabaseHelper.insertAsync(tableName, null, values);
    }

    /**
     * saveUserInfo also calls this before every insert. Called alone, it leaves nothing for
     * getUserInfo or getLoginInfo to read until the next save.
     */
    public void clearTable() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8168, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 8168, new Class[0], Void.TYPE);
        } else {
            XsjDatabaseHelper.clearTable(tableName);
        }
    }

    public UserInfo getUserInfo() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8169, new Class[0], UserInfo.class)) {
            return (UserInfo) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8169, new Class[0], UserInfo.class);
        }
        // Stays null when the query gives no cursor or no rows. updateName and updateAvatar read
        // that null as nothing saved and then write nothing.
        UserInfo userInfo = null;
        Cursor cursor = XsjDatabaseHelper.query2(tableName, new String[]{
                avatarColumn,
                userIdColumn,
                nameColumn,
                phoneColumn,
                describeColumn,
                mediaRoleColumn,
                qrLinkColumn,
                articleCountColumn,
                followerCountColumn,
                likeCountColumn
        }, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            // Only the first row is read. Columns are looked up by name with getColumnIndex, so
            // the order of the projection above does not matter.
            cursor.moveToFirst();
            userInfo = new UserInfo();
            userInfo.setAvatar(cursor.getString(cursor.getColumnIndex(avatarColumn)));
            userInfo.setMobile(cursor.getString(cursor.getColumnIndex(phoneColumn)));
            userInfo.setName(cursor.getString(cursor.getColumnIndex(nameColumn)));
            userInfo.setUserId(cursor.getString(cursor.getColumnIndex(userIdColumn)));
            userInfo.setDescribe(cursor.getString(cursor.getColumnIndex(describeColumn)));
            userInfo.setMediaRole(cursor.getInt(cursor.getColumnIndex(mediaRoleColumn)));
            userInfo.setQRLink(cursor.getString(cursor.getColumnIndex(qrLinkColumn)));
            userInfo.setArticleCount(cursor.getString(cursor.getColumnIndex(articleCountColumn)));
            userInfo.setFollowerCount(cursor.getString(cursor.getColumnIndex(followerCountColumn)));
            userInfo.setLikeCount(cursor.getString(cursor.getColumnIndex(likeCountColumn)));
        }
        // The cursor is closed on both the empty path and the filled path before the result is
        // returned.
        if (cursor != null) {
            cursor.close();
        }
        return userInfo;
    }

    public LoginInfo getLoginInfo() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8170, new Class[0], LoginInfo.class)) {
            return (LoginInfo) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8170, new Class[0], LoginInfo.class);
        }
        // The same first-row read as getUserInfo, limited to the two cookie columns and the sign
        // column. Returns null when the table has no row.
        LoginInfo loginInfo = null;
        Cursor cursor = XsjDatabaseHelper.query2(tableName, new String[]{cookieKeyColumn, cookieValueColumn, signColumn}, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            loginInfo = new LoginInfo();
            loginInfo.setCookieKey(cursor.getString(cursor.getColumnIndex(cookieKeyColumn)));
            loginInfo.setCookieValue(cursor.getString(cursor.getColumnIndex(cookieValueColumn)));
            loginInfo.setSign(cursor.getString(cursor.getColumnIndex(signColumn)));
        }
        if (cursor != null) {
            cursor.close();
        }
        return loginInfo;
    }

    public void updateName(String name) {
        if (PatchProxy.isSupport(new Object[]{name}, this, changeQuickRedirect, false, 8171, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{name}, this, changeQuickRedirect, false, 8171, new Class[]{String.class}, Void.TYPE);
        } else {
            // Read-modify-write: both halves are loaded because saveUserInfo rewrites the whole
            // row. Passing a null LoginInfo would leave the cookie and sign columns out of the new
            // row.
            UserInfo userInfo = getUserInfo();
            if (userInfo != null) {
                userInfo.setName(name);
                saveUserInfo(userInfo, getLoginInfo());
            }
        }
    }

    public void updateAvatar(String avatar) {
        if (PatchProxy.isSupport(new Object[]{avatar}, this, changeQuickRedirect, false, 8172, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{avatar}, this, changeQuickRedirect, false, 8172, new Class[]{String.class}, Void.TYPE);
        } else {
            // The same read-modify-write as updateName, changing only the avatar; nothing is
            // written when no user row exists.
            UserInfo userInfo = getUserInfo();
            if (userInfo != null) {
                userInfo.setAvatar(avatar);
                saveUserInfo(userInfo, getLoginInfo());
            }
        }
    }
}
