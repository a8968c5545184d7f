package com.iflytek.inputmethod.blc;

import com.google.protobuf.nano.MessageNano;
import com.iflytek.common.util.data.ZipUtils;
import com.iflytek.common.util.security.XorUtils;
import com.iflytek.inputmethod.blc.pb.dict.nano.GetClassifyDict;
import com.iflytek.inputmethod.blc.pb.dict.nano.ThesaurusPkgProtos;
import com.iflytek.inputmethod.blc.pb.hci.nano.HciProtos;
import com.iflytek.inputmethod.blc.pb.nano.BundleUpdate;
import com.iflytek.inputmethod.blc.pb.nano.CommonProtos;
import com.iflytek.inputmethod.blc.pb.nano.GetCallerProtos;
import com.iflytek.inputmethod.blc.pb.nano.GetConfigProtos;
import com.iflytek.inputmethod.blc.pb.nano.GetNoticeProtos;
import com.iflytek.inputmethod.blc.pb.nano.GetResFileProtos;
import com.iflytek.inputmethod.blc.pb.nano.PermissionProtos;
import com.iflytek.inputmethod.blc.pb.nano.UserVerifyProtos;
import com.inputmethod.common.pb.CheckVersionProtos$UpdateInfo;
import com.inputmethod.common.pb.CheckVersionProtos$VersionRequest;
import com.inputmethod.common.pb.CheckVersionProtos$VersionResponse;
import com.inputmethod.common.pb.CommonProtos$CommonResponse;
import com.inputmethod.common.pb.GetExpProtos$ExpressionCategory;
import com.inputmethod.common.pb.GetExpProtos$ExpressionRequest;
import com.inputmethod.common.pb.GetExpProtos$ExpressionResItem;
import com.inputmethod.common.pb.GetExpProtos$ExpressionResponse;
import com.inputmethod.common.pb.GetSms$SmsCategory;
import com.inputmethod.common.pb.GetSms$SmsItem;
import com.inputmethod.common.pb.GetSms$SmsRequest;
import com.inputmethod.common.pb.GetSms$SmsResponse;
import com.inputmethod.common.pb.PluginProtos$PluginRequest;
import com.inputmethod.common.pb.PluginProtos$PluginResItem;
import com.inputmethod.common.pb.PluginProtos$PluginResponse;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the operations server that the program's protobuf requests go to. It listens on
 * 127.0.0.1 at a free port: "/blc" takes url?v=..&c=<command>&t=<time> with a body gzipped and
 * XOR-ed with "time + body length", decodes it with the program's own message classes and answers
 * in the same encoding from what it received; "/click" answers an ad click with its landing link
 * and the click id it was given; "/res/<type>" serves the resource file of that type,
 * "/img/<resId>.png" the picture of a sticker (failing the first request for the stickers told
 * to), "/files/<name>" the files put into it (from a byte offset with a Range header) and
 * "/stat/<index>" notes a plugin download in what it received. Each command has one handler in
 * {@link #commands}; the gray configuration it serves, the notices it sends, the plugins it
 * describes, the users on its ad blacklist, the apps whose sensitive permissions it watches, the
 * resource files, the stickers it holds and the newest release of the program are what was put
 * into it.
 *
 * Start it on its own with {@code main}; it prints the URL to give the "operationblc" setting.
 */
public class OperationServer {

    /** A command's answer to the plain bytes of its request. */
    public interface Command {
        MessageNano answer(byte[] request) throws IOException;
    }

    private final HttpServer mServer;
    private final Map<String, Command> commands = new HashMap<String, Command>();
    private final Map<String, String> mConfig = new LinkedHashMap<String, String>();
    private final Set<String> mBlacklist = ConcurrentHashMap.newKeySet();
    private final List<GetNoticeProtos.Notice> mNotices = Collections.synchronizedList(new ArrayList<GetNoticeProtos.Notice>());
    private final List<String> mReceived = Collections.synchronizedList(new ArrayList<String>());
    private final Map<String, PermissionProtos.AppItem> mPermissionApps = new ConcurrentHashMap<String, PermissionProtos.AppItem>();
    private final Map<String, PermissionProtos.ConfigItem> mPermissionConfigs = new ConcurrentHashMap<String, PermissionProtos.ConfigItem>();
    private final Map<String, Object[]> mResFiles = new ConcurrentHashMap<String, Object[]>();
    private long mResTime;
    /** The stickers, in the order put: resource id and tag. */
    private final Map<String, String> mStickers = Collections.synchronizedMap(new LinkedHashMap<String, String>());
    private final Set<String> mFailFirst = ConcurrentHashMap.newKeySet();
    private final Map<String, byte[]> mFiles = new ConcurrentHashMap<String, byte[]>();
    private volatile String[] mRelease;
    private final Map<String, PluginProtos$PluginResItem> mPlugins = new ConcurrentHashMap<String, PluginProtos$PluginResItem>();

    public OperationServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/blc", this::handleBlc);
        mServer.createContext("/click", this::handleClick);
        mServer.createContext("/res/", this::handleRes);
        mServer.createContext("/img", this::handleImage);
        mServer.createContext("/files/", this::handleFile);
        mServer.createContext("/stat/", exchange -> {
            mReceived.add("stat " + exchange.getRequestURI().getPath().substring("/stat/".length()));
            answer(exchange, 200, new byte[0]);
        });
        commands.put("1003", this::checkVersion);
        commands.put("4005", this::sms);
        commands.put("100804", this::stickers);
        commands.put("100805", data -> {
            PluginProtos$PluginResponse response = new PluginProtos$PluginResponse();
            response.base = commonOk();
            PluginProtos$PluginResItem plugin = mPlugins.get(PluginProtos$PluginRequest.parseFrom(data).name);
            if (plugin != null) {
                response.res.add(plugin);
            }
            response.statUrl = getUrl().replace("/blc", "/stat/");
            return response;
        });
        commands.put("1006", data -> {
            GetNoticeProtos.GetNoticeResponse response = new GetNoticeProtos.GetNoticeResponse();
            response.base = ok("notices for " + GetNoticeProtos.GetNoticeRequest.parseFrom(data).base.appId);
            response.notice = mNotices.toArray(new GetNoticeProtos.Notice[0]);
            return response;
        });
        commands.put("1016", data -> {
            GetConfigProtos.GetConfigRequest.parseFrom(data);
            GetConfigProtos.GetConfigResponse response = new GetConfigProtos.GetConfigResponse();
            response.base = ok("config");
            List<GetConfigProtos.ConfigItem> items = new ArrayList<GetConfigProtos.ConfigItem>();
            synchronized (mConfig) {
                for (Map.Entry<String, String> entry : mConfig.entrySet()) {
                    GetConfigProtos.ConfigItem item = new GetConfigProtos.ConfigItem();
                    item.key = entry.getKey();
                    item.value = entry.getValue();
                    items.add(item);
                }
            }
            response.config = items.toArray(new GetConfigProtos.ConfigItem[0]);
            return response;
        });
        commands.put("1022", data -> {
            GetCallerProtos.CallerResponse response = new GetCallerProtos.CallerResponse();
            response.base = ok("caller");
            response.caller = "caller-" + GetCallerProtos.CallerRequest.parseFrom(data).base.appId;
            return response;
        });
        commands.put("6017", data -> {
            UserVerifyProtos.VerifyResponse response = new UserVerifyProtos.VerifyResponse();
            response.base = ok("verify");
            response.verifyValue = mBlacklist.contains(UserVerifyProtos.VerifyRequest.parseFrom(data).base.uid) ? "1" : "0";
            return response;
        });
        commands.put("1000", data -> {
            HciProtos.HCIResponse response = new HciProtos.HCIResponse();
            response.base = ok("hci for " + HciProtos.HCIRequest.parseFrom(data).base.appId);
            return response;
        });
        commands.put("100810", data -> {
            GetResFileProtos.ResFileRequest request = GetResFileProtos.ResFileRequest.parseFrom(data);
            GetResFileProtos.ResItem item = new GetResFileProtos.ResItem();
            item.linkUrl = getUrl().replace("/blc", "/res/" + request.type);
            Object[] file = mResFiles.get(request.type);
            item.upTime = file != null ? (String) file[1] : now();
            GetResFileProtos.ResCategory category = new GetResFileProtos.ResCategory();
            category.res = new GetResFileProtos.ResItem[] {item};
            GetResFileProtos.ResFileResponse response = new GetResFileProtos.ResFileResponse();
            response.base = ok("res files");
            response.cat = new GetResFileProtos.ResCategory[] {category};
            return response;
        });
        commands.put("100807", data -> {
            GetClassifyDict.ThesaurusResponse response = new GetClassifyDict.ThesaurusResponse();
            response.base = ok("dictionaries for " + GetClassifyDict.ThesaurusRequest.parseFrom(data).base.appId);
            return response;
        });
        commands.put("100811", data -> {
            ThesaurusPkgProtos.ThesaurusPkgRequest.parseFrom(data);
            ThesaurusPkgProtos.ThesaurusPkgResponse response = new ThesaurusPkgProtos.ThesaurusPkgResponse();
            response.base = ok("thesaurus packages");
            response.timestamp = now();
            return response;
        });
        commands.put("6016", data -> {
            BundleUpdate.BundleUpdateRequest request = BundleUpdate.BundleUpdateRequest.parseFrom(data);
            BundleUpdate.BundleUpdateResponse response = new BundleUpdate.BundleUpdateResponse();
            response.base = ok("bundles after " + request.timestamp + " for " + request.base.state);
            response.timestamp = now();
            return response;
        });
        commands.put("9004", data -> {
            PermissionProtos.PermissionRequest.parseFrom(data);
            PermissionProtos.AppResponse response = new PermissionProtos.AppResponse();
            response.base = ok("permission apps");
            response.app = mPermissionApps.values().toArray(new PermissionProtos.AppItem[0]);
            return response;
        });
        commands.put("9005", data -> {
            List<PermissionProtos.ConfigItem> configs = new ArrayList<PermissionProtos.ConfigItem>();
            for (String appId : PermissionProtos.PermissionRequest.parseFrom(data).appId) {
                if (mPermissionConfigs.containsKey(appId)) {
                    configs.add(mPermissionConfigs.get(appId));
                }
            }
            PermissionProtos.ConfigResponse response = new PermissionProtos.ConfigResponse();
            response.base = ok("permission configs");
            response.config = configs.toArray(new PermissionProtos.ConfigItem[0]);
            return response;
        });
    }

    public void start() {
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    /** The URL of the protobuf requests, for the "operationblc" setting. */
    public String getUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/blc";
    }

    public String getClickUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/click";
    }

    public void putConfig(String key, String value) {
        synchronized (mConfig) {
            mConfig.put(key, value);
        }
    }

    /** An app whose sensitive permissions the server watches, and its permissions asked for by its id. */
    public void putPermissionApp(PermissionProtos.AppItem app, PermissionProtos.ConfigItem config) {
        mPermissionApps.put(app.appId, app);
        mPermissionConfigs.put(config.appId, config);
    }

    /**
     * Serves a zip of one entry, name with content, as the resource file of this type; its upload
     * time is the time it was put, to the millisecond and later than that of the one put before.
     */
    public synchronized void putResFile(String type, String name, String content) throws IOException {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        ZipOutputStream out = new ZipOutputStream(zip);
        out.putNextEntry(new ZipEntry(name));
        out.write(content.getBytes(StandardCharsets.UTF_8));
        out.close();
        mResTime = Math.max(mResTime + 1, System.currentTimeMillis());
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(mResTime));
        mResFiles.put(type, new Object[] {zip.toByteArray(), time});
    }

    /** A plugin that the plugin request (100805) answers when it names the plugin's client id. */
    public void putPlugin(PluginProtos$PluginResItem plugin) {
        mPlugins.put(plugin.clientId, plugin);
    }

    public void putSticker(String resId, String tag) {
        mStickers.put(resId, tag);
    }

    /** The next request for this sticker's picture answers 500. */
    public void failFirstPicture(String resId) {
        mFailFirst.add(resId);
    }

    /** Serves data as "/files/" + name. */
    public void putFile(String name, byte[] data) {
        mFiles.put(name, data);
    }

    public String getFileUrl(String name) {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/files/" + name;
    }

    /** The newest version of the program, with what is new in it and the file it is served as. */
    public void setRelease(String version, String detail, String fileName) {
        mRelease = new String[] {version, detail, fileName};
    }

    public void blacklist(String uid) {
        mBlacklist.add(uid);
    }

    /** A notice sent with every notice answer from now on. */
    public void putNotice(GetNoticeProtos.Notice notice) {
        mNotices.add(notice);
    }

    /** The commands received so far, in order. */
    public List<String> getReceived() {
        synchronized (mReceived) {
            return new ArrayList<String>(mReceived);
        }
    }

    /**
     * Class N holds N greetings, as many of them as the page size asked for are sent: greeting k
     * of the page has the id cursor + k and names its class; the even ones ended at the start of
     * 2000, the odd ones last until 2999.
     */
    private MessageNano sms(byte[] data) throws IOException {
        GetSms$SmsRequest request = GetSms$SmsRequest.parseFrom(data);
        GetSms$SmsCategory category = new GetSms$SmsCategory();
        int count = Math.min(Integer.parseInt(request.cataMask), Integer.parseInt(request.count));
        for (int k = 1; k <= count; k++) {
            GetSms$SmsItem item = new GetSms$SmsItem();
            item.id = String.valueOf(Long.parseLong(request.commonVersion) + k);
            item.title = "class " + request.cataMask;
            item.content = "greeting " + item.id + " of class " + request.cataMask;
            item.endTime = k % 2 == 0 ? "2000-01-01 00:00" : "2999-12-31 23:59";
            category.item.add(item);
        }
        GetSms$SmsResponse response = new GetSms$SmsResponse();
        response.base = commonOk();
        response.cat.add(category);
        return response;
    }

    /**
     * Stickers in category "100": action doutu_hot pages through all of them, the page after the
     * one whose resource id is the key (mixed type 3); doutu_search and doutu_template give page
     * number "page" of those whose tag holds the key (mixed type 2, or 1 for templates). The
     * last page says it is the end.
     */
    private MessageNano stickers(byte[] data) throws IOException {
        GetExpProtos$ExpressionRequest request = GetExpProtos$ExpressionRequest.parseFrom(data);
        boolean hot = "doutu_hot".equals(request.action);
        List<String> found = new ArrayList<String>();
        synchronized (mStickers) {
            for (Map.Entry<String, String> sticker : mStickers.entrySet()) {
                if (hot || sticker.getValue().contains(request.key)) {
                    found.add(sticker.getKey());
                }
            }
        }
        int size = Integer.parseInt(request.size);
        int from = hot ? found.indexOf(request.key) + 1 : Integer.parseInt(request.page) * size;
        GetExpProtos$ExpressionCategory category = new GetExpProtos$ExpressionCategory();
        category.catId = "100";
        for (int i = from; i < Math.min(from + size, found.size()); i++) {
            GetExpProtos$ExpressionResItem item = new GetExpProtos$ExpressionResItem();
            item.clientId = found.get(i);
            item.resId = found.get(i);
            item.name = mStickers.get(found.get(i));
            item.preUrl = getUrl().replace("/blc", "/img/" + found.get(i) + ".png");
            item.linkUrl = item.preUrl;
            item.source = "server";
            item.mixedType = hot ? "3" : "doutu_template".equals(request.action) ? "1" : "2";
            category.res.add(item);
        }
        GetExpProtos$ExpressionResponse response = new GetExpProtos$ExpressionResponse();
        response.base = commonOk();
        response.isEnd = from + size >= found.size() ? 1 : 0;
        response.cat.add(category);
        return response;
    }

    /**
     * A sticker's picture: a square in a colour of its own; 404 for a sticker it doesn't hold, 500
     * once for one told to fail.
     */
    private void handleImage(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/img/".length());
        String resId = name.endsWith(".png") ? name.substring(0, name.length() - 4) : name;
        mReceived.add("img " + resId);
        if (!mStickers.containsKey(resId)) {
            answer(exchange, 404, new byte[0]);
            return;
        }
        if (mFailFirst.remove(resId)) {
            answer(exchange, 500, new byte[0]);
            return;
        }
        BufferedImage image = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(resId.hashCode() & 0xFFFFFF));
        graphics.fillRect(0, 0, 24, 24);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        answer(exchange, 200, out.toByteArray());
    }

    /**
     * Offers the release put in when its version is above the client's (compared number by number),
     * with the size and MD5 of its file; else no update.
     */
    private MessageNano checkVersion(byte[] data) throws IOException {
        CheckVersionProtos$VersionRequest request = CheckVersionProtos$VersionRequest.parseFrom(data);
        String[] release = mRelease;
        CheckVersionProtos$UpdateInfo info = new CheckVersionProtos$UpdateInfo();
        info.needUpdate = "0";
        if (release != null && compareVersions(release[0], request.base.version) > 0) {
            info.needUpdate = "1";
            info.updateVersion = release[0];
            info.updateInfo = "Version " + release[0];
            info.updateDetail = release[1];
            info.downloadUrl = getFileUrl(release[2]);
            byte[] file = mFiles.get(release[2]);
            if (file != null) {
                info.fileSize = String.valueOf(file.length);
                info.fileCheck = md5(file);
            }
        }
        CheckVersionProtos$VersionResponse response = new CheckVersionProtos$VersionResponse();
        response.base = commonOk();
        response.updateInfo = info;
        return response;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static String md5(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A file put in, whole (200) or from the offset of a "bytes=N-" Range header (206); an
     * unknown name answers 404.
     */
    private void handleFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        mReceived.add("file " + name);
        byte[] data = mFiles.get(name);
        if (data == null) {
            answer(exchange, 404, new byte[0]);
            return;
        }
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && range.endsWith("-")) {
            int from = Integer.parseInt(range.substring(6, range.length() - 1));
            byte[] rest = Arrays.copyOfRange(data, Math.min(from, data.length), data.length);
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (data.length - 1) + "/" + data.length);
            answer(exchange, 206, rest);
            return;
        }
        answer(exchange, 200, data);
    }

    private void handleBlc(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String time = query.get("t");
        String cmd = query.get("c");
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] plain = ZipUtils.unGZip(XorUtils.encrypt(body, key(time, body.length)));
        Command command = commands.get(cmd);
        mReceived.add(cmd);
        if (plain == null || command == null) {
            answer(exchange, 400, new byte[0]);
            return;
        }
        byte[] zipped = ZipUtils.gZip(MessageNano.toByteArray(command.answer(plain)));
        answer(exchange, 200, XorUtils.encrypt(zipped, key(time, zipped.length)));
    }

    private void handleRes(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Object[] file = mResFiles.get(path.substring(path.lastIndexOf('/') + 1));
        mReceived.add("res");
        answer(exchange, file == null ? 404 : 200, file == null ? new byte[0] : (byte[]) file[0]);
    }

    private void handleClick(HttpExchange exchange) throws IOException {
        String clickId = query(exchange.getRequestURI().getRawQuery()).get("id");
        mReceived.add("click");
        String json = "{\"ret\":0,\"data\":{\"dstlink\":\"" + getUrl().replace("/blc", "/apk/" + clickId)
                + "\",\"clickid\":\"" + clickId + "\"}}";
        answer(exchange, 200, json.getBytes(StandardCharsets.UTF_8));
    }

    private static CommonProtos$CommonResponse commonOk() {
        CommonProtos$CommonResponse base = new CommonProtos$CommonResponse();
        base.retCode = "000000";
        return base;
    }

    private static CommonProtos.CommonResponse ok(String desc) {
        CommonProtos.CommonResponse base = new CommonProtos.CommonResponse();
        base.retCode = "000000";
        base.desc = desc;
        return base;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static byte[] key(String time, int length) {
        return (time + length).getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<String, String>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return values;
    }

    private static void answer(HttpExchange exchange, int status, byte[] data) throws IOException {
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        OutputStream out = exchange.getResponseBody();
        out.write(data);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        OperationServer server = new OperationServer();
        server.start();
        System.out.println("operationblc = " + server.getUrl());
    }
}
