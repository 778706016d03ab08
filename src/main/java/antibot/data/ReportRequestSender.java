/*
 * Sends the caller's list to the server as a POST request and decodes the reply with
 * ReportResponseDto's serializer. The body is a ClientInfoDto that pairs the list with this
 * sender's library name and version. RequestBuilder serializes it with the shared json instance.
 * The address comes from a builder taken from pinnedKeys.baseUrl and given the api/v1/report path.
 * The finished request is passed with the client and json to StringUtils2.execute.
 */
package antibot.data;

import java.util.List;

import app.antibot.PinnedKeys;
import io.ktor.client.request.HttpRequestBuilder;
import app.support.RequestHeaders;
import app.support.StringUtils2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

public final class ReportRequestSender {

    public final PinnedKeys pinnedKeys;
    public final String libraryVersion;
    public final eu.f0_2 client;
    public final mt.t_2 json;
    public final String libraryName;

    /**
     * The variant argument is not stored.
     */
    public ReportRequestSender(PinnedKeys pinnedKeys, String libraryVersion, eu.f0_2 client, mt.t_2 json, String libraryName, int variant) {
        this.pinnedKeys = pinnedKeys;
        this.libraryVersion = libraryVersion;
        this.client = client;
        this.json = json;
        this.libraryName = libraryName;
    }

    public Object sendReport(List list, oj0.j_2 continuation) {
        KotlinLibraryDto kotlinLibraryDto = new KotlinLibraryDto(this.libraryName, this.libraryVersion);
        ClientInfoDto clientInfoDto = new ClientInfoDto(kotlinLibraryDto, list);
        SerializationStrategy serializationStrategy = ClientInfoDto.Companion.serializer();
        // The body is handed over together with its serializer and json, so the request carries
        // ClientInfoDto in that json instance's format.
        RequestBuilder requestBuilder = new RequestBuilder(this.json, clientInfoDto, serializationStrategy);

        eu.x_2 urlBuilder = this.pinnedKeys.baseUrl.g();
        urlBuilder.a("api/v1/report");
        eu.y_2 url = urlBuilder.d();
        HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder(5);
        httpRequestBuilder.url = url;
        // The shared headers are applied with the same library version that goes into the body.
        RequestHeaders.apply(httpRequestBuilder, this.libraryVersion);
        httpRequestBuilder.method("POST", requestBuilder);
        eu.i0 request = new eu.i0(httpRequestBuilder);
        KSerializer serializer = ReportResponseDto.Companion.serializer();
        // The continuation is forwarded to StringUtils2.execute, and whatever that call returns is
        // returned unchanged.
        return StringUtils2.execute(this.client, this.json, serializer, request, continuation);
    }
}
