/*
 * Checks that the app's request models get parsed answers from the test server and pass its error
 * messages on as toasts. The property-type and city-list models go through one path, the guide
 * screen's module request through another. Each case sets an answer, triggers the request, waits,
 * and then reads the saved data, the toast or the request method.
 */
package com.ralrolix.zhaopu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralrolix.zhaopu.activity.guide.GuideActivity;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.model.ADBox;
import com.ralrolix.zhaopu.model.MainModel;

import org.junit.Test;

/** The app's models reach the backend stand-in through RalroLixHttp and NetUtils.apiService. */
public class HttpTest extends AppTest {

    @Test
    public void ralroLixHttpModelsReceiveParsedBeansAndTheServerErrorMessage() {
        server.put("/search/dict/propertyType", "[{\"label\":\"仓库\",\"value\":\"9\",\"id\":9}]");
        // The parsed answer ends up in ADBox's property list, with the label as its name.
        ADBox.getInstance().requestTypeList();
        assertTrue(idleUntil(() -> ADBox.getInstance().getPropEnum().size() == 1
                && "仓库".equals(ADBox.getInstance().getPropEnum().get(0).getName())));

        server.put("/somhec/getconf/cityList", "[{\"id\":7,\"name\":\"测试市\",\"code\":\"700\"}]");
        // The listener does nothing; only UserModel's saved city list is checked.
        MainModel model = new MainModel(count -> { });
        model.getCityList();
        assertTrue(idleUntil(() -> !UserModel.getCityList().isEmpty()));
        assertEquals("测试市", UserModel.getCityList().get(0).getName());
        assertEquals(7, UserModel.getCityList().get(0).getId());
        // The city list goes out as a POST.
        assertEquals("POST", server.lastRequest("/somhec/getconf/cityList").method);

        // The same path now answers with error code 3; the model must show the server's message as
        // a toast.
        server.putError("/somhec/getconf/cityList", 3, "城市服务维护中");
        model.getCityList();
        assertTrue(waitToast("城市服务维护中"));
    }

    @Test
    public void apiServiceCallerGetsTheServerErrorMessage() {
        // The guide screen's module request gets error code 2, and its message must reach a toast.
        server.putError("/somhec/getconf/homePageModule", 2, "模块配置维护中");
        start(GuideActivity.class);
        assertTrue(waitToast("模块配置维护中"));
        assertEquals("POST", server.lastRequest("/somhec/getconf/homePageModule").method);
    }
}
