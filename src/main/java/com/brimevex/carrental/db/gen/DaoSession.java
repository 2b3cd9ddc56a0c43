/*
 * Builds a greenDAO session holding one DAO each for MessageData and TestData. Each DAO gets its
 * own copy of the shared configuration with a fresh identity scope.
 */
package com.brimevex.carrental.db.gen;

import com.brimevex.carrental.db.entity.MessageData;
import com.brimevex.carrental.db.entity.TestData;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig messageDataConfig;
    private final DaoConfig testDataConfig;

    private final MessageDataDao messageDataDao;
    private final TestDataDao testDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from the shared config map, so cached
        // entities are not shared across sessions.
        messageDataConfig = daoConfigMap.get(MessageDataDao.class).clone();
        messageDataConfig.initIdentityScope(type);

        testDataConfig = daoConfigMap.get(TestDataDao.class).clone();
        testDataConfig.initIdentityScope(type);

        messageDataDao = new MessageDataDao(messageDataConfig, this);
        testDataDao = new TestDataDao(testDataConfig, this);

        // Registering maps each entity class to its DAO, which lets generic calls such as
        // insert(item) in DaoMgr find the right table.
        registerDao(MessageData.class, messageDataDao);
        registerDao(TestData.class, testDataDao);
    }


}
