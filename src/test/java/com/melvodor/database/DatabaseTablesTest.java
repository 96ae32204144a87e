package com.melvodor.database;

import static org.junit.Assert.assertEquals;

import com.orm.SugarApp;
import com.orm.SugarRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = SugarApp.class)
public class DatabaseTablesTest {
    @Test
    public void sugarMakesTheTablesFromTheManifestSettings() {
        UserDataVo user = new UserDataVo();
        user.setName("Asha");
        user.save();
        NotificationVo notification = new NotificationVo();
        notification.setTitle("Card of the day");
        notification.save();

        assertEquals("Asha", SugarRecord.first(UserDataVo.class).getName());
        assertEquals(1, SugarRecord.count(NotificationVo.class));
    }
}
