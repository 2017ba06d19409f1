package app.image;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.Await;

/** An image address loads into its view through Glide, the app's module and its OkHttp loader. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // it does the steps of the start it needs (README, Start)
public class ImageLoaderTest {

    @Test
    public void anImageFromTheServerLandsInItsView() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        AtomicReference<String> agent = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pic.png", exchange -> {
            agent.set(exchange.getRequestHeaders().getFirst("User-Agent"));
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
        });
        server.start();
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            ImageView view = new ImageView(activity);
            view.setLayoutParams(new ViewGroup.LayoutParams(40, 40));
            AtomicReference<Object> loaded = new AtomicReference<>();
            new ImageLoader.Builder("http://127.0.0.1:" + server.getAddress().getPort() + "/pic.png").into(view)
                    .setCallback(new ImageLoader.ResultCallback<Drawable>() {
                        @Override
                        public void onFailure() {
                            loaded.set("failed");
                        }

                        @Override
                        public void onSuccess(Drawable resource) {
                            loaded.set(resource);
                        }
                    }).execute();
            Await.until(() -> view.getDrawable() != null);
            assertTrue(loaded.get() instanceof Drawable);
            assertTrue(agent.get(), agent.get().startsWith("okhttp"));

            // with a placeholder set, the address is still what is loaded
            agent.set(null);
            ImageLoader.Builder withPlaceholder = new ImageLoader.Builder("http://127.0.0.1:" + server.getAddress().getPort() + "/pic.png?2");
            withPlaceholder.placeholder = new ColorDrawable(Color.GRAY);
            ImageView second = new ImageView(activity);
            second.setLayoutParams(new ViewGroup.LayoutParams(40, 40));
            withPlaceholder.into(second).execute();
            Await.until(() -> agent.get() != null);
        } finally {
            server.stop(0);
        }
    }
}
