package org.brilaria.template.chargingmaps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.charge.ChargeCache
import app.charge.MapUtils
import app.charge.PriceTextUtils
import com.cdandroid.llprojects.R
import org.brilaria.template.chargingmaps.bean.ChargeBean

/**
 * The station detail screen (extra "chargeBean"): the station's data, navigation to it in Baidu Map, and saving it
 * to the saved stations (ChargeCache) or taking it off them.
 */
class SideChargeInfoActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, bean: ChargeBean?) {
            context.startActivity(Intent(context, SideChargeInfoActivity::class.java).putExtra("chargeBean", bean))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_charge_info)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        val bean = intent.getParcelableExtra<ChargeBean>("chargeBean") ?: return finish()
        val prices = PriceTextUtils.INSTANCE
        val distance = bean.distance
        mapOf(
            R.id.companyText to prices.orNoData(bean.company),
            R.id.addressText to prices.orNoData(bean.address),
            R.id.chargeFeeText to prices.extractChargeFee(bean.electricizePrice),
            R.id.serviceFeeText to prices.extractServiceFee(bean.electricizePrice),
            R.id.timeText to prices.orNoData(bean.businessTime),
            R.id.parkText to prices.orNoData(bean.parks),
            R.id.stateText to prices.orNoData(bean.payTypeDesc),
            R.id.countText to bean.quantity.toString(),
            R.id.distanceText to if (distance == null) "" else "$distance m",
        ).forEach { (id, text) -> findViewById<TextView>(id).text = text }
        findViewById<View>(R.id.navigate_text).setOnClickListener {
            if (bean.lat != null && bean.lng != null) MapUtils.openBaiduMap(this, bean.lat, bean.lng, bean.company)
        }
        val cache = ChargeCache(this)
        val save = findViewById<TextView>(R.id.save_text)
        save.text = if (cache.containsStation(bean)) "已收藏" else "收藏"
        save.setOnClickListener {
            val others = cache.loadCharges().filterNot { it.address == bean.address && it.company == bean.company }
            cache.saveCharges(if (cache.containsStation(bean)) others else others + bean)
            save.text = if (cache.containsStation(bean)) "已收藏" else "收藏"
        }
    }
}
