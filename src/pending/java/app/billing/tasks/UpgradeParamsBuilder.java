/*
 * Validates old-purchase identifiers and copies the builder's fields into a new UpgradeParams.
 */
package app.billing.tasks;

import android.text.TextUtils;

import params.UpgradeParams;

public final class UpgradeParamsBuilder {
    public boolean isSubscriptionChange;
    public String oldPurchaseToken;
    public String oldSku;
    public int prorationMode;
    public int purchaseType;

    public final UpgradeParams build() {
        boolean oldSkuProvided = !TextUtils.isEmpty(this.oldSku) || !TextUtils.isEmpty(null);
        boolean oldTokenProvided = !TextUtils.isEmpty(this.oldPurchaseToken);
        // An old SKU and an old token together are rejected. Neither one is rejected unless
        // isSubscriptionChange is set. Example: SKU "a" with an empty token passes.
        if (oldSkuProvided && oldTokenProvided) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        } else if (!this.isSubscriptionChange && !oldSkuProvided && !oldTokenProvided) {
            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
        } else {
            // isSubscriptionChange is used only for validation and is not copied into the result.
            UpgradeParams result = new UpgradeParams();
            result.oldSku = this.oldSku;
            result.prorationMode = this.prorationMode;
            result.purchaseType = this.purchaseType;
            result.oldPurchaseToken = this.oldPurchaseToken;
            return result;
        }
    }
}
