/*
 * Process-wide singleton, created lazily on the first getInstance call through the holder class,
 * that hands out a new UserInfoDb on every getUserInfoDb call.
 */
package com.app.huataolife.pojo.db;

/**
 * 描述：dao数据库工厂
 */
public class DBFactory {
    public static DBFactory getInstance() {
        return DBFactoryHolder.dbFactory;
    }

    public static class DBFactoryHolder {
        static final DBFactory dbFactory = new DBFactory();

        private DBFactoryHolder() {
        }

    }

    private DBFactory() {
    }

    public UserInfoDb getUserInfoDb() {
        return new UserInfoDb();
    }
}
