package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the app's backend hosts, on a loopback port of this machine: the REST API under
 * {@link #API_PREFIX}, the S3 bucket (presigned GETs, whole and multipart uploads) and AWS KMS Encrypt/Decrypt with a
 * key made at start. State is kept in memory and seeded from stubs/seed.json. Each part of the app
 * registers the REST endpoints its jobs call through {@link #PARTS}.
 * Start alone: java -cp target/test-classes:... stubs.backend.BackendServer [port]
 */
public final class BackendServer {
    /** Path prefix of the REST API; base_url in the S3 object ends with it. */
    public static final String API_PREFIX = "/dev/app/";
    /** The bucket named by BUCKET_NAME in src/main/assets/config.properties. */
    public static final String BUCKET = "frenzi-stub-bucket";
    /** The region named by MY_REGION in config.properties; defined by the regions file this server writes. */
    public static final String REGION = "stub-local-1";
    /** The AWS SDK reads its regions (and so the S3 and KMS endpoints) from the file this property names. */
    public static final String REGIONS_PROPERTY = "com.amazonaws.regions.RegionUtils.fileOverride";

    /** One method per part: registers that part's endpoints on the server. */
    public static final List<Consumer<BackendServer>> PARTS = new ArrayList<>(List.of(
            CoreEndpoints::register,
            AccountEndpoints::register,
            AdEndpoints::register,
            AuthEndpoints::register,
            ClipEndpoints::register,
            DealsEndpoints::register,
            FriendsEndpoints::register,
            HomeEndpoints::register,
            HelpEndpoints::register,
            NotificationEndpoints::register,
            SearchEndpoints::register,
            TitleEndpoints::register,
            TvEndpoints::register,
            WatchlistEndpoints::register,
            ProfileEndpoints::register));

    /** A REST endpoint: gets the request, returns the JSON body or a PNG image's bytes (status 200) or throws {@link Fail}. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** Thrown by a handler to answer with an error status and message. */
    public static final class Fail extends Exception {
        public final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One HTTP request as a handler sees it. */
    public static final class Request {
        public final String method;
        /** Path below {@link #API_PREFIX}, without the query. */
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final byte[] body;
        /** Segments matched by '*' in the route pattern, in order. */
        public final List<String> params = new ArrayList<>();
        /** The user id of the bearer token, or null. */
        public String userId;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object: a JSON body, or form or query fields. */
        public JsonObject json() {
            String text = bodyText().trim();
            if (text.startsWith("{")) {
                return JsonParser.parseString(text).getAsJsonObject();
            }
            JsonObject o = new JsonObject();
            query.forEach(o::addProperty);
            if (!text.isEmpty()) {
                parseQuery(text).forEach(o::addProperty);
            }
            return o;
        }

        public String param(int i) {
            return params.get(i);
        }

        /** The signed-in user, or a 401 failure. */
        public String requireUser() throws Fail {
            if (userId == null) {
                throw new Fail(401, "Unauthorized");
            }
            return userId;
        }
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.handler = handler;
        }

        boolean matches(Request r) {
            if (!method.equals(r.method) && !method.equals("*")) {
                return false;
            }
            String[] parts = r.path.split("/");
            if (parts.length != pattern.length && !(pattern[pattern.length - 1].equals("**") && parts.length >= pattern.length - 1)) {
                return false;
            }
            r.params.clear();
            for (int i = 0; i < pattern.length; i++) {
                if (pattern[i].equals("**")) {
                    r.params.add(String.join("/", java.util.Arrays.copyOfRange(parts, i, parts.length)));
                    return true;
                }
                if (pattern[i].equals("*")) {
                    r.params.add(parts[i]);
                } else if (!pattern[i].equals(parts[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    public final Store store;
    public final Gson gson = new Gson();
    private final HttpsServer server;
    private final File keyStore;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** The parts received of each multipart upload in progress, by upload id. */
    private final Map<String, Map<Integer, byte[]>> uploads = new ConcurrentHashMap<>();
    private final SecretKey kmsKey;
    private final File regionsFile;
    /** Every request line served, for tests that check what the app called (copy-on-write: read while it grows). */
    public final List<String> log = new java.util.concurrent.CopyOnWriteArrayList<>();

    private BackendServer(int port) throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        kmsKey = generator.generateKey();
        try (InputStream in = BackendServer.class.getResourceAsStream("/stubs/seed.json")) {
            store = new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
        keyStore = makeKeyStore();
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext(keyStore)));
        server.createContext("/", this::serve);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        objects.put(BUCKET + "/frenzi_base.json",
                ("{\"base_url\":\"" + baseUrl() + "\"}").getBytes(StandardCharsets.UTF_8));
        regionsFile = File.createTempFile("stub-regions", ".xml");
        regionsFile.deleteOnExit();
        String host = "127.0.0.1:" + port();
        Files.writeString(regionsFile.toPath(), "<XmlFile><Regions><Region><Name>" + REGION + "</Name><Domain>amazonaws.com</Domain>"
                + endpoint("s3", host) + endpoint("kms", host) + endpoint("sts", host) + "</Region></Regions></XmlFile>");
        for (Consumer<BackendServer> part : PARTS) {
            part.accept(this);
        }
    }

    private static String endpoint(String service, String host) {
        return "<Endpoint><ServiceName>" + service + "</ServiceName><Http>false</Http><Https>true</Https><Hostname>"
                + host + "</Hostname></Endpoint>";
    }

    /** Starts a server on the given port (0: a free one). */
    public static BackendServer start(int port) throws Exception {
        return new BackendServer(port);
    }

    private static BackendServer shared;

    /**
     * The server of this JVM, started on first use, with the AWS SDK's regions pointed at it. The
     * app's static base URL and the SDK's region cache live as long as the JVM, so tests share it.
     */
    public static synchronized BackendServer shared() throws Exception {
        if (shared == null) {
            shared = start(0);
            System.setProperty(REGIONS_PROPERTY, shared.regionsFile.getAbsolutePath());
            System.setProperty("stubs.ads.ssvUrl", shared.baseUrl() + "native_main/adreward");
            shared.trustInThisJvm();
        }
        return shared;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "https://127.0.0.1:" + port() + API_PREFIX;
    }

    public File regionsFile() {
        return regionsFile;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The AWS SDK talks HTTPS only, so the server does too, with a certificate for 127.0.0.1 made
     * at start by the JDK's keytool.
     */
    private static File makeKeyStore() throws Exception {
        File file = File.createTempFile("stub-tls", ".p12");
        file.delete();
        file.deleteOnExit();
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "stub",
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "30", "-dname", "CN=127.0.0.1",
                "-ext", "san=ip:127.0.0.1,dns:localhost", "-keystore", file.getAbsolutePath(), "-storetype", "PKCS12",
                "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        return file;
    }

    private static final String STORE_PASSWORD = "stubpass";

    private static SSLContext sslContext(File keyStore) throws Exception {
        java.security.KeyStore ks = java.security.KeyStore.getInstance("PKCS12");
        try (InputStream in = new java.io.FileInputStream(keyStore)) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        return ctx;
    }

    /** Makes this JVM's HTTPS clients (the AWS SDK, OkHttp, HttpURLConnection) trust the server's certificate. */
    public void trustInThisJvm() throws Exception {
        System.setProperty("javax.net.ssl.trustStore", keyStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        SSLContext ctx = sslContext(keyStore);
        SSLContext.setDefault(ctx);
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
        // One handshake now sets up the JDK's TLS tables before a test environment adds security
        // providers (Robolectric's BouncyCastle) that they can't read. It reads the base-URL object
        // (the bare API base is no endpoint).
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("https://127.0.0.1:" + port() + "/" + BUCKET + "/frenzi_base.json").openConnection();
        c.getResponseCode();
        c.disconnect();
    }

    /** The key store holding the server's certificate (a client's trust store: PKCS12, password "stubpass"). */
    public File keyStore() {
        return keyStore;
    }

    /** Registers a REST endpoint; pattern segments '*' match one segment, a last '**' the rest. */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    public byte[] object(String bucket, String key) {
        return objects.get(bucket + "/" + key);
    }

    private void serve(HttpExchange ex) throws IOException {
        String rawPath = ex.getRequestURI().getRawPath();
        String method = ex.getRequestMethod();
        byte[] body = readAll(ex.getRequestBody());
        Map<String, String> headers = new LinkedHashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        log.add(method + " " + ex.getRequestURI());
        try {
            if (headers.containsKey("x-amz-target")) {
                kms(ex, headers.get("x-amz-target"), body);
            } else if (rawPath.startsWith(API_PREFIX)) {
                rest(ex, method, URLDecoder.decode(rawPath.substring(API_PREFIX.length()), StandardCharsets.UTF_8), query, headers, body);
            } else {
                s3(ex, method, URLDecoder.decode(rawPath.substring(1), StandardCharsets.UTF_8), query, body);
            }
        } catch (Fail f) {
            send(ex, f.status, "application/json", error(f.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", error(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void rest(HttpExchange ex, String method, String path, Map<String, String> query,
                      Map<String, String> headers, byte[] body) throws Exception {
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        Request request = new Request(method, path, query, headers, body);
        String auth = headers.getOrDefault("authorization", "");
        if (auth.startsWith("Bearer ")) {
            auth = auth.substring(7);
        }
        request.userId = store.userForToken(auth.trim());
        for (Route route : routes) {
            if (route.matches(request)) {
                Object result = route.handler.handle(request);
                if (result instanceof byte[]) {
                    send(ex, 200, "image/png", (byte[]) result);
                    return;
                }
                send(ex, 200, "application/json", (result instanceof JsonElement ? result.toString() : gson.toJson(result)).getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        throw new Fail(404, "No endpoint " + method + " " + path);
    }

    private void s3(HttpExchange ex, String method, String path, Map<String, String> query, byte[] body) throws Exception {
        String key = path;
        String sha = ex.getRequestHeaders().getFirst("x-amz-content-sha256");
        if (query.containsKey("uploads") || query.containsKey("uploadId")) {
            multipart(ex, method, key, query, sha != null && sha.startsWith("STREAMING-") ? unchunk(body) : body);
            return;
        }
        if (method.equals("PUT")) {
            objects.put(key, sha != null && sha.startsWith("STREAMING-") ? unchunk(body) : body);
            send(ex, 200, "application/xml", new byte[0]);
            return;
        }
        if (query.containsKey("X-Amz-Date")) {
            Instant signed = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC)
                    .parse(query.get("X-Amz-Date"), Instant::from);
            long expires = Long.parseLong(query.getOrDefault("X-Amz-Expires", "900"));
            if (Instant.now().isAfter(signed.plusSeconds(expires)) || !query.containsKey("X-Amz-Signature")) {
                throw new Fail(403, "Request has expired");
            }
        } else if (query.containsKey("Expires")) {
            if (Instant.now().getEpochSecond() > Long.parseLong(query.get("Expires")) || !query.containsKey("Signature")) {
                throw new Fail(403, "Request has expired");
            }
        }
        byte[] data = objects.get(key);
        if (data == null) {
            throw new Fail(404, "NoSuchKey " + key);
        }
        send(ex, 200, key.endsWith(".json") ? "application/json" : "application/octet-stream", method.equals("HEAD") ? new byte[0] : data);
    }

    /**
     * S3's multipart upload, as the AWS SDK's TransferUtility uses it for files over 5 MB: POST
     * ?uploads starts one, PUT ?partNumber=&uploadId= stores a part (its ETag is the part's MD5,
     * which the SDK checks), POST ?uploadId= joins the parts the request lists into the object,
     * DELETE ?uploadId= drops them.
     */
    private void multipart(HttpExchange ex, String method, String key, Map<String, String> query, byte[] body) throws Exception {
        int slash = key.indexOf('/');
        String bucket = slash < 0 ? key : key.substring(0, slash);
        String name = slash < 0 ? "" : key.substring(slash + 1);
        if (method.equals("POST") && query.containsKey("uploads")) {
            String id = Long.toHexString(new SecureRandom().nextLong() & Long.MAX_VALUE);
            uploads.put(id, new ConcurrentHashMap<>());
            send(ex, 200, "application/xml", xml("InitiateMultipartUploadResult", "<Bucket>" + bucket + "</Bucket><Key>" + name
                    + "</Key><UploadId>" + id + "</UploadId>"));
            return;
        }
        String id = query.get("uploadId");
        Map<Integer, byte[]> parts = uploads.get(id);
        if (parts == null) {
            throw new Fail(404, "NoSuchUpload " + id);
        }
        if (method.equals("PUT")) {
            parts.put(Integer.parseInt(query.get("partNumber")), body);
            ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            send(ex, 200, "application/xml", new byte[0]);
        } else if (method.equals("DELETE")) {
            uploads.remove(id);
            send(ex, 204, "application/xml", new byte[0]);
        } else if (method.equals("POST")) {
            ByteArrayOutputStream object = new ByteArrayOutputStream();
            java.util.regex.Matcher listed = java.util.regex.Pattern.compile("<PartNumber>\\s*(\\d+)\\s*</PartNumber>")
                    .matcher(new String(body, StandardCharsets.UTF_8));
            while (listed.find()) {
                byte[] part = parts.get(Integer.parseInt(listed.group(1)));
                if (part == null) {
                    throw new Fail(400, "InvalidPart " + listed.group(1));
                }
                object.write(part);
            }
            uploads.remove(id);
            objects.put(key, object.toByteArray());
            send(ex, 200, "application/xml", xml("CompleteMultipartUploadResult", "<Location>https://127.0.0.1:" + port() + "/" + key
                    + "</Location><Bucket>" + bucket + "</Bucket><Key>" + name + "</Key><ETag>\"" + md5(object.toByteArray()) + "\"</ETag>"));
        } else {
            throw new Fail(405, "MethodNotAllowed " + method);
        }
    }

    private static byte[] xml(String root, String content) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><" + root + " xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\">"
                + content + "</" + root + ">").getBytes(StandardCharsets.UTF_8);
    }

    private static String md5(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(data)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The object's bytes of an aws-chunked body ("size;chunk-signature=...\r\n" data "\r\n", ending with size 0). */
    static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < body.length) {
            int eol = i;
            while (eol + 1 < body.length && !(body[eol] == '\r' && body[eol + 1] == '\n')) {
                eol++;
            }
            String header = new String(body, i, eol - i, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";", 2)[0].trim(), 16);
            if (size == 0) {
                break;
            }
            out.write(body, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private void kms(HttpExchange ex, String target, byte[] body) throws Exception {
        JsonObject in = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject out = new JsonObject();
        if (target.endsWith(".Encrypt")) {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, kmsKey, new GCMParameterSpec(128, iv));
            byte[] ct = cipher.doFinal(Base64.getDecoder().decode(in.get("Plaintext").getAsString()));
            byte[] blob = new byte[iv.length + ct.length];
            System.arraycopy(iv, 0, blob, 0, iv.length);
            System.arraycopy(ct, 0, blob, iv.length, ct.length);
            out.addProperty("CiphertextBlob", Base64.getEncoder().encodeToString(blob));
            out.addProperty("KeyId", in.has("KeyId") ? in.get("KeyId").getAsString() : "stub-key");
        } else if (target.endsWith(".Decrypt")) {
            out.addProperty("Plaintext", Base64.getEncoder().encodeToString(decrypt(Base64.getDecoder().decode(in.get("CiphertextBlob").getAsString()))));
            out.addProperty("KeyId", "stub-key");
        } else {
            throw new Fail(400, "UnknownOperation " + target);
        }
        send(ex, 200, "application/x-amz-json-1.1", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Decrypts a blob made by this server's KMS Encrypt (for endpoints that take encrypted bodies). */
    public byte[] decrypt(byte[] blob) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, kmsKey, new GCMParameterSpec(128, blob, 0, 12));
        return cipher.doFinal(blob, 12, blob.length - 12);
    }

    /** Encrypts as KMS Encrypt does, for endpoints whose answers the app decrypts with KMS. */
    public String encrypt(String plain) throws Exception {
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, kmsKey, new GCMParameterSpec(128, iv));
        byte[] ct = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] blob = new byte[iv.length + ct.length];
        System.arraycopy(iv, 0, blob, 0, iv.length);
        System.arraycopy(ct, 0, blob, iv.length, ct.length);
        return Base64.getEncoder().encodeToString(blob);
    }

    private static byte[] error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("message", message);
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            map.put(k, v);
        }
        return map;
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + s.baseUrl() + "; AWS regions file: " + s.regionsFile()
                + " (pass -D" + REGIONS_PROPERTY + "=<that file> to the app); trust store: " + s.keyStore());
    }
}
