/*
 * Renders each Contact into a contact list row. It registers the edit, delete and first-contact
 * marker ids as child clicks, so the host's child-click listener can tell them apart. It then
 * shows the marker and label for the first-contact state, followed by the contact's person, post,
 * department, mobile, phone, fax and email.
 */
package com.pelredor.clds.hcxy.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.Contact;

public class ContactAdapter extends BaseQuickAdapter<Contact, BaseViewHolder> {
    public ContactAdapter() {
        super(R.layout.fragment_me_contact_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contact item) {
        helper.addOnClickListener(R.id.tv_update);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.first_person);
        // Both branches set the icon, text and color, so a recycled row never keeps the previous
        // contact's state. The first contact gets the checked icon and an orange "first contact"
        // label; others get the unchecked icon and a gray "set as first contact" label.
        if (item.isIsFirstContact() == true) {
            helper.setImageResource(R.id.first_person, R.mipmap.choose);
            helper.setText(R.id.btn_ok, "第一联系人");
            helper.setTextColor(R.id.btn_ok, Color.parseColor("#FF8500"));
        } else {
            helper.setImageResource(R.id.first_person, R.mipmap.choose_no);
            helper.setText(R.id.btn_ok, "设为第一联系人");
            helper.setTextColor(R.id.btn_ok, Color.parseColor("#A5AAB1"));
        }
        helper.setText(R.id.text_person, item.getContactPerson());
        helper.setText(R.id.text_post, item.getContactPost());
        helper.setText(R.id.text_department, item.getContactDepartment());
        helper.setText(R.id.text_modile, item.getContactMobile());
        helper.setText(R.id.text_phone, item.getContactPhone());
        helper.setText(R.id.text_fax, item.getContactFax());
        helper.setText(R.id.text_mail, item.getContactEmail());
    }
}
