/*
 * Wraps one home-page banner record for display. The constructor copies order and type, and builds
 * a new AdData from the source's ad type and data. If the source has no ad data, adData stays
 * null. Placement is set only through setPlacement.
 */
package galdevio;

import static java.util.Objects.isNull;

import com.obvevex.connection.responseclasses.AdData;
import com.obvevex.connection.responseclasses.ClsHomePageGaldeVio;

public class BannerItem {
    private AdData adData;
    private String placement = null;
    private int order;
    private String type;

    public BannerItem(ClsHomePageGaldeVio jsonNode) {
        jsonNode.getId();
        order = jsonNode.getOrder();
        type = jsonNode.getType();
        jsonNode.getPlacement();
        adData = new AdData();

        // When the source lacks ad data, the freshly built AdData is dropped, so getAdData can
        // return null.
        if (isNull(jsonNode.getAdData())) {
            setAdData(null);
        } else {
            adData.setType(jsonNode.getAdData().getType());
            adData.setData(jsonNode.getAdData().getData());
        }
    }

    public BannerItem() {

    }

    public AdData getAdData() {
        return adData;
    }

    public String getPlacement() {
        return placement;
    }

    public int getOrder() {
        return order;
    }

    public String getType() {
        return type;
    }

    public void setAdData(AdData adData) {
        this.adData = adData;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }
}
