package itembinding;

import android.view.View;

/**
 * View binding of a tax row of the tax settings list (item_tax_user). TaxAdapter fills the fields
 * after looking each view up and casts them to their view types where it uses them.
 */
public final class TaxItemBinding {
    public View root;
    public View btnDelete;
    public View btnEdit;
    public View ivCheck;
    public View rrButtonMenu;
    public View rrItemTaxUser;
    public View rrTax41Check;
    public View rrTaxButton;
    public View slSetting;
    public View taxCheck3;
    public View tvTaxPercent;
    public View tvTaxTitle;
}
