package com.melvenor.soine.activity;

import android.content.Intent;

import com.melvenor.soine.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class TopActivityTest extends AppTest {

    @Test
    public void buttonsStartCharacterSelectAndMenu() {
        top.findViewById(R.id.btn_top_start).performClick();
        Intent select = nextStarted();
        assertEquals(CharaSelectActivity.class.getName(), select.getComponent().getClassName());
        assertEquals("TopActivity", select.getStringExtra("Activity"));

        top.findViewById(R.id.btn_top_menu).performClick();
        assertEquals(MenuActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
