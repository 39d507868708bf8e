/*
 * Works through the bank-account screens reached from the Mine list. It covers listing the
 * personal and corporate accounts, adding a personal card with two uploaded ID photos, and
 * changing it after the identity check. It also covers adding and then editing a corporate
 * account, and the checks that refuse incomplete forms. banks() opens the list and waits for it to
 * load. The mine field keeps the Mine list of the last login, so banks(null) reopens a fresh list
 * after an edit. pickBank and photo drive the bank picker and the gallery pick with its upload.
 */
package com.torrirel.cigarette.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.UpdateBankInfoBean;
import com.torrirel.cigarette.ui.mine.activity.AddBankCardActivity;
import com.torrirel.cigarette.ui.mine.activity.AddCorporateAccountActivity;
import com.torrirel.cigarette.ui.mine.activity.BankListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static com.torrirel.cigarette.AppDriver.click;
import static com.torrirel.cigarette.AppDriver.next;
import static com.torrirel.cigarette.AppDriver.shown;
import static com.torrirel.cigarette.AppDriver.text;
import static com.torrirel.cigarette.AppDriver.toast;
import static com.torrirel.cigarette.AppDriver.type;
import static com.torrirel.cigarette.AppDriver.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 81-84: the bank accounts of 银行信息, the personal card (with ID photos) and the corporate account. */
@RunWith(RobolectricTestRunner.class)
public class BankAccountTest {
    /**
     * Set only when banks() gets an account; banks(null) reuses it, so it needs an earlier call
     * with an account in the same test.
     */
    private RecyclerView mine;

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    private BankListActivity banks(String account) {
        if (account != null) {
            mine = MineAccountTest.mine(account);
        }
        BankListActivity banks = AppDriver.openIcon(mine, R.mipmap.mine_two);
        // Waits until the add and update buttons differ in visibility, which this code takes as
        // the account having loaded.
        waitFor(() -> banks.findViewById(R.id.img_add_btn).getVisibility() != banks.findViewById(R.id.img_update_btn).getVisibility());
        return banks;
    }

    /** Opens the bank picker and picks the bank at index (BANK_LIST: 工商, 建设, 农业, 中国银行, 招商). */
    private static void pickBank(Activity activity, int id, int index) {
        click(activity.findViewById(id));
        // The picker is shown after the click, so the wait makes sure a NumberPicker exists before
        // it is set.
        waitFor(() -> !AppDriver.views(activity.getWindow().getDecorView(), NumberPicker.class).isEmpty());
        // Uses the first picker found; its value is the bank's index in the list named above, so 4
        // picks the fifth bank.
        AppDriver.views(activity.getWindow().getDecorView(), NumberPicker.class).get(0).setValue(index);
        click(AppDriver.withText(activity, "确定"));
    }

    /** Picks a photo from the gallery for an ID side and waits for its upload. */
    private static void photo(Activity activity, int id, File file) {
        ImageView image = activity.findViewById(id);
        // Keeps the current drawable so that the wait below ends only once the uploaded photo has
        // replaced it.
        Drawable before = image.getDrawable();
        click(image);
        Dialog chooser = ShadowDialog.getLatestDialog();
        click(chooser.findViewById(R.id.pic_lib));
        // The gallery choice is a chooser intent that wraps an ACTION_PICK intent in EXTRA_INTENT.
        Intent pick = AppDriver.started();
        assertEquals(Intent.ACTION_PICK, ((Intent) pick.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // Returns the file's URI as a successful pick result, as the gallery would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor(() -> image.getDrawable() != before);
    }

    @Test
    public void bankListShowsThePersonalAndCorporateAccounts() {
        BankListActivity banks = banks("agent");
        assertEquals("中国建设银行", text(banks, R.id.tv_bank_name));
        assertEquals("6217000000000000003", text(banks, R.id.tv_bank_number));
        assertEquals("中国银行", text(banks, R.id.tv_bank_name_public));
        assertEquals("4400000000000000001", text(banks, R.id.tv_bank_number_public));
        assertTrue(shown(banks, R.id.img_update_btn) && shown(banks, R.id.img_btn_update_public));
        assertFalse(shown(banks, R.id.img_add_btn) || shown(banks, R.id.img_btn_add_public));
        // Two views read 修改, one for each account, and none read 添加.
        assertEquals(2, AppDriver.seen(banks, "修改"));
        assertEquals(0, AppDriver.seen(banks, "添加"));
        // The store has no accounts, so both add buttons show and no number is filled in.
        BankListActivity none = banks("store");
        assertEquals("", text(none, R.id.tv_bank_number));
        assertTrue(shown(none, R.id.img_add_btn) && shown(none, R.id.img_btn_add_public));
        assertEquals(0, AppDriver.seen(none, "修改"));
    }

    @Test
    public void personalCardIsAddedWithUploadedIdPhotos() throws Exception {
        // Without both permissions, a tap on a photo only shows a toast (see the last form test),
        // so they are granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(banks("store").findViewById(R.id.img_add_btn));
        AddBankCardActivity add = next();
        pickBank(add, R.id.tv_bankname, 4);
        assertEquals("招商银行", text(add, R.id.tv_bankname));
        type(add, R.id.edit_bank_number, "6225880000000005");
        type(add, R.id.edit_name, "刘洋");
        type(add, R.id.edit_id_card, "310101198505050055");
        type(add, R.id.edit_bank_branch, "东街支行");
        File front = new File(add.getCacheDir(), "front.jpg");
        // Front and back get different bytes, so the files fetched back can be matched to their
        // sides.
        Files.write(front.toPath(), new byte[]{1, 2, 3, 4});
        File back = new File(add.getCacheDir(), "back.jpg");
        Files.write(back.toPath(), new byte[]{5, 6, 7});
        photo(add, R.id.img_card_front, front);
        photo(add, R.id.img_card_reverse, back);
        click(add.findViewById(R.id.tv_save));
        // The activity finishes only once the save succeeds.
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());

        BankListActivity banks = banks(null);
        assertEquals("招商银行", text(banks, R.id.tv_bank_name));
        assertEquals("6225880000000005", text(banks, R.id.tv_bank_number));
        // Changing a card first passes through the identity check, which then opens the form with
        // the saved account passed as the info extra.
        click(banks.findViewById(R.id.img_update_btn));
        Activity check = next();
        type(check, R.id.edit_name, "刘洋");
        type(check, R.id.edit_card_number, "310101198505050055");
        click(check.findViewById(R.id.img_edit_btn));
        AddBankCardActivity edit = next();
        UpdateBankInfoBean.SysUserBankAccountVoBean info =
                (UpdateBankInfoBean.SysUserBankAccountVoBean) edit.getIntent().getSerializableExtra("info");
        // fetch downloads each photo from its stored URL, showing that the uploaded bytes reached
        // the server as they were.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, AppDriver.fetch(info.getIdentityCardFrontPic()));
        assertArrayEquals(new byte[]{5, 6, 7}, AppDriver.fetch(info.getIdentityCardBackPic()));
    }

    @Test
    public void personalCardIsChangedAfterTheIdentityCheck() {
        click(banks("retailer").findViewById(R.id.img_update_btn));
        Activity check = next();
        type(check, R.id.edit_name, "陈芳");
        type(check, R.id.edit_card_number, "310101199001010024");
        click(check.findViewById(R.id.img_edit_btn));
        AddBankCardActivity edit = next();
        // The check screen finishes once it has handed over to the form.
        assertTrue(check.isFinishing());
        assertEquals("修改银行账户", text(edit, R.id.tv_title));
        assertEquals("中国工商银行", text(edit, R.id.tv_bankname));
        assertEquals("上海福州路支行", text(edit, R.id.edit_bank_branch));
        assertEquals(AppDriver.SERVER.baseUrl() + "oss/agentRetailShop/id5001front.png",
                ((UpdateBankInfoBean.SysUserBankAccountVoBean) edit.getIntent().getSerializableExtra("info")).getIdentityCardFrontPic());
        type(edit, R.id.edit_bank_number, "6222020000000000099");
        click(edit.findViewById(R.id.tv_save));
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        // banks(null) opens a fresh list, so the number shown comes back from the server.
        assertEquals("6222020000000000099", text(banks(null), R.id.tv_bank_number));
    }

    @Test
    public void corporateAccountIsAddedThenEdited() {
        click(banks("store").findViewById(R.id.img_btn_add_public));
        AddCorporateAccountActivity add = next();
        assertEquals("添加对公账户", text(add, R.id.tv_title));
        pickBank(add, R.id.tv_bank_name, 3);
        type(add, R.id.edit_bank_number, "4400000000000000555");
        type(add, R.id.edit_name, "东街商贸有限公司");
        type(add, R.id.edit_branch, "东街支行");
        click(add.findViewById(R.id.tv_save));
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());

        BankListActivity banks = banks(null);
        assertEquals("中国银行", text(banks, R.id.tv_bank_name_public));
        assertEquals("4400000000000000555", text(banks, R.id.tv_bank_number_public));
        click(banks.findViewById(R.id.img_btn_update_public));
        AddCorporateAccountActivity edit = next();
        waitFor(() -> "东街商贸有限公司".equals(text(edit, R.id.edit_name)));
        assertEquals("东街支行", text(edit, R.id.edit_branch));
        type(edit, R.id.edit_bank_number, "4400000000000000666");
        click(edit.findViewById(R.id.tv_save));
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("4400000000000000666", text(banks(null), R.id.tv_bank_number_public));
        // The corporate edit leaves the store's personal account empty.
        assertEquals("", text(banks, R.id.tv_bank_number));
    }

    @Test
    public void bankFormsRefuseMissingFields() {
        click(banks("store").findViewById(R.id.img_add_btn));
        AddBankCardActivity add = next();
        // The save checks fields in order and stops at the first one missing, naming it in the
        // toast.
        click(add.findViewById(R.id.tv_save));
        assertEquals("请选择开户银行", toast());
        pickBank(add, R.id.tv_bankname, 0);
        click(add.findViewById(R.id.tv_save));
        assertEquals("请输入银行卡号", toast());
        type(add, R.id.edit_bank_number, "6222");
        type(add, R.id.edit_name, "刘洋");
        type(add, R.id.edit_id_card, "310101198505050055");
        type(add, R.id.edit_bank_branch, "东街支行");
        click(add.findViewById(R.id.tv_save));
        assertEquals("请上传身份证头像面", toast());
        click(add.findViewById(R.id.img_card_front));
        // Without the camera and storage permissions, a tap on a photo only shows a toast.
        assertEquals("需要开启相机与存储权限", toast());

        click(banks(null).findViewById(R.id.img_btn_add_public));
        AddCorporateAccountActivity corporate = next();
        pickBank(corporate, R.id.tv_bank_name, 0);
        type(corporate, R.id.edit_bank_number, "4400");
        click(corporate.findViewById(R.id.tv_save));
        // On the corporate form the company name comes after the bank and the number.
        assertEquals("请输入企业名称", toast());
    }

    @Test
    public void identityCheckRefusesAnotherPerson() {
        click(banks("retailer").findViewById(R.id.img_update_btn));
        Activity check = next();
        type(check, R.id.edit_name, "陈芳");
        click(check.findViewById(R.id.img_edit_btn));
        // A missing ID number is refused before any request is made.
        assertEquals("请输入身份证号码", toast());
        type(check, R.id.edit_card_number, "310101199001010000");
        click(check.findViewById(R.id.img_edit_btn));
        // This refusal comes back from the server, so the test waits for it.
        waitFor(() -> "身份信息与银行卡不符".equals(toast()));
        assertFalse(check.isFinishing());
        // Nothing was started, so the form is never reached.
        assertEquals(null, AppDriver.peekStarted());
    }
}
