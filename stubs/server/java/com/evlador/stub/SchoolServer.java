package com.evlador.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the school's web service (the paths under SchoolAdminWS/services/ that the teacher app calls), for
 * the tests and for starting the app on a machine that cannot reach the real one. It keeps one school in memory,
 * loaded from the class-path file school-seed.json, and computes every answer from that data and from what the
 * app sent before (logins, attendance, homework, marks, profile edits, uploads).
 *
 * Use: {@code SchoolServer s = SchoolServer.start();} binds 127.0.0.1 on a free port; point the app at
 * {@code s.baseUrl()} ("http://127.0.0.1:<port>/", e.g. as system property evlador.baseUrl); {@code s.reset()}
 * reloads the seed between tests (issued tokens stay valid); {@code s.lastOtp(user)} gives the code auth/sendOtp
 * made (it is also printed); {@code s.registeredDevice(user)} the token mobile-device-registration got;
 * {@code s.parentCount(studentProfileId)} how many parents a student has on record; {@code s.answerNext(path, status,
 * json)} makes the next request whose path contains path get that status and JSON body (null: none), as the real
 * service may answer (an error, a login refused in its body), and reset() clears it; {@code s.stop()} ends it.
 *
 * Sign-in users of the seed (school GVS01, board CBSE):
 *   asha.rao   password Teach@123  PIN 246810  employee 101, sees finance (DASH_BOARD_FINANCE), classes 11, 12, 21
 *   ravi.kumar password Welcome@1  no PIN      employee 102, passwordChangeRequired true, class 22
 *   meena.iyer password Staff@123  PIN 135790  employee 103, classes 21, 22
 *
 * Rules: calls under schools/{schoolCd}/ and auth/pinsetup want the login token, raw, in Authorization (401
 * without a valid one; 404 for another school code). 204 is the answer wherever nothing matches. Seed dates are
 * relative to the load day ("today-3"); the academic year starts on the 1st of academicYearStartMonth and holds
 * today. totalMessageCount is the number of that employee's notifications not yet read; employees/myNotifications
 * returns them and marks them read.
 */
public final class SchoolServer {

    private static final String PREFIX = "/SchoolAdminWS/services/";
    private static final int AUTH = 1, SCHOOL = 2;

    private interface Handler { Object handle(Req r) throws Exception; }

    private static final class Route {
        final String method; final Pattern pattern; final int flags; final Handler handler;
        Route(String method, String regex, int flags, Handler handler) {
            this.method = method; this.flags = flags; this.handler = handler;
            this.pattern = Pattern.compile(((flags & SCHOOL) != 0 ? "schools/([^/]+)/" : "") + regex);
        }
    }

    private static final class Req {
        String method, contentType; String[] groups; Map<String, String> query; byte[] body; JsonObject emp;
        String g(int i) { return groups[i - 1]; }
        int gi(int i) { return Integer.parseInt(g(i)); }
        String q(String name) { return query.get(name); }
        int qi(String name) { String v = query.get(name); return v == null || v.isEmpty() ? 0 : Integer.parseInt(v.trim()); }
        JsonElement json() { return new JsonParser().parse(new String(body, StandardCharsets.UTF_8)); }
    }

    /** A status with an optional body: JsonElement as JSON, byte[] as an image. */
    private static final class Resp {
        final int status; final Object body;
        Resp(int status, Object body) { this.status = status; this.body = body; }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> lastOtps = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private JsonObject db;
    private LocalDate today, yearStart, yearEnd;
    private String academicYear, schoolCd;
    private int nextId;
    private String nextPath, nextJson;
    private int nextStatus;

    public static SchoolServer start() {
        try {
            SchoolServer s = new SchoolServer();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("SchoolServer could not start", e);
        }
    }

    private SchoolServer() throws IOException {
        reset();
        defineRoutes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public synchronized String lastOtp(String userName) { return lastOtps.get(userName); }

    /** The token last registered through mobile-device-registration for userName, or null. */
    public synchronized String registeredDevice(String userName) { return str(employeeByName(userName), "deviceRegId"); }

    public synchronized long parentCount(int studentProfileId) { return count("parents", o -> num(o, "studentProfileId") == studentProfileId); }

    public synchronized void answerNext(String path, int status, String json) { nextPath = path; nextStatus = status; nextJson = json; }

    public synchronized void reset() {
        try (InputStream in = SchoolServer.class.getResourceAsStream("/school-seed.json")) {
            if (in == null) throw new IllegalStateException("school-seed.json is not on the class path");
            today = LocalDate.now();
            db = resolveDates(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8))).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JsonObject school = db.getAsJsonObject("school");
        schoolCd = str(school, "schoolCd");
        int month = school.has("academicYearStartMonth") ? school.get("academicYearStartMonth").getAsInt() : 4;
        yearStart = LocalDate.of(today.getMonthValue() < month ? today.getYear() - 1 : today.getYear(), month, 1);
        yearEnd = yearStart.plusYears(1).minusDays(1);
        academicYear = yearStart.getYear() + "-" + yearEnd.getYear();
        otps.clear();
        lastOtps.clear();
        images.clear();
        nextId = 10000;
        nextPath = null;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- routing table

    private void defineRoutes() {
        route("POST", "auth/login", 0, this::login);
        route("GET", "util/loginProfile/([^/]+)", 0, r -> {
            JsonObject e = employeeByName(r.g(1));
            return e == null ? null : obj("userName", e.get("userName"), "employeeProfileId", e.get("employeeProfileId"));
        });
        route("POST", "auth/sendOtp", 0, this::sendOtp);
        route("POST", "auth/validateOtp", 0, this::validateOtp);
        route("POST", "auth/login/credentials", 0, this::credentials);
        route("PUT", "auth/pinsetup", AUTH, this::pinSetup);
        route("GET", "images/([^/]+)/([^/]+)", 0, r -> {
            byte[] b = images.get(r.g(1) + "/" + r.g(2));
            return b == null ? new Resp(404, msg("no such image")) : new Resp(200, b);
        });
        int s = AUTH | SCHOOL;
        route("POST", "mobile-device-registration", s, r -> {
            r.emp.add("deviceRegId", r.json().getAsJsonObject().get("regId"));
            return msg("device registered");
        });
        route("GET", "employees/myNotifications", s, this::myNotifications);
        route("GET", "app/parent-assistant/chat/totalMessageCount", s, r -> {
            int id = r.q("employeeProfileId") == null ? id(r.emp) : r.qi("employeeProfileId");
            long n = count("notifications", o -> num(o, "employeeProfileId") == id && "UNREAD".equals(str(o, "status")));
            return obj("reportType", "UNREAD_NOTIFICATIONS", "value", n);
        });
        route("GET", "app/parent-assistant/chat/assignedClassesForEmployee(V2)?", s, this::assignedClasses);
        route("GET", "app/parent-assistant/chat/smartParents", s, this::smartParents);
        route("GET", "app/parent-assistant/chat/smartTeachers", s, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject e : all("employees")) {
                if (id(e) != id(r.emp)) out.add(obj("profileId", id(e), "contactName", fullName(e), "imageUrl", blankToNull(str(e, "profileImage"))));
            }
            return out;
        });
        route("GET", "courses", s, r -> listOf("courses", o -> true, this::course));
        route("GET", "courses/(\\d+)/classrooms", s, r -> listOf("classrooms", o -> num(o, "courseId") == r.gi(1), this::classroom));
        route("GET", "courses/(\\d+)/classrooms/(\\d+)/students", s, r -> {
            JsonObject room = classroomIn(r.gi(1), r.gi(2));
            JsonArray out = new JsonArray();
            if (room != null) for (JsonObject st : studentsOf(num(room, "classroomId"), 0)) out.add(student(st));
            return out;
        });
        route("GET", "courses/(\\d+)/classrooms/(\\d+)/(allSubjects|subjects)", s, this::classroomSubjects);
        route("GET", "studentSubjectMapping/distinctOptions", s, this::distinctOptions);
        route("GET", "courses/(\\d+)/classrooms/(\\d+)/homework", s, this::getHomework);
        route("POST", "courses/(\\d+)/classrooms/(\\d+)/homework", s, this::addHomework);
        route("PUT", "courses/(\\d+)/classrooms/(\\d+)/homework", s, this::updateHomework);
        route("GET", "attendancesetup/students/classroom/(\\d+)", s, r -> {
            JsonArray out = new JsonArray();
            if (find("classrooms", "classroomId", r.gi(1)) != null) {
                for (JsonElement c : db.getAsJsonArray("attendanceCategories")) out.add(obj("category", c, "classroomId", r.gi(1)));
            }
            return out;
        });
        route("GET", "attendance/classes/(\\d+)/([^/]+)", s, this::getAttendance);
        route("POST", "attendance/classes/(\\d+)", s, this::saveAttendance);
        route("PUT", "attendance/classes/(\\d+)", s, this::saveAttendance);
        route("GET", "attendance/students/recent", s, this::recentAttendance);
        route("GET", "examinations/setup", s, r -> {
            boolean known = find("classrooms", "classroomId", r.qi("classroomId")) != null;
            return listOf("examinations", o -> known && appliesTo(o, r.qi("classroomId")),
                    o -> obj("examinationId", o.get("examinationId"), "examinationName", o.get("examinationName"), "maxMarks", o.get("maxMarks")));
        });
        route("GET", "examinations/(\\d+)/schedule", s, this::examSchedule);
        route("GET", "studentMarks", s, this::getMarks);
        route("POST", "courses/(\\d+)/classrooms/(\\d+)/marks", s, this::saveMarks);
        route("GET", "classroomTerms/getTermsByClass", s, r -> {
            boolean ok = yearOk(r) && find("classrooms", "classroomId", r.qi("classroomId")) != null;
            return listOf("terms", o -> ok && appliesTo(o, r.qi("classroomId")), o -> o.deepCopy());
        });
        route("GET", "scholasticExamSetup/classrooms/(\\d+)", s, r -> {
            boolean ok = find("classrooms", "classroomId", r.gi(1)) != null;
            return listOf("scholasticExams", o -> ok && num(o, "termId") == r.qi("termId") && appliesTo(o, r.gi(1)), o -> o.deepCopy());
        });
        route("GET", "scholasticTestSetUp/?", s, r ->
                listOf("scholasticTests", o -> num(o, "scholasticExamSetupId") == r.qi("scholasticExamSetupId"), o -> o.deepCopy()));
        route("GET", "scholasticExamSchedule/classrooms/(\\d+)", s, this::scholasticSchedule);
        route("GET", "scholasticStudentMarks/courses/(\\d+)/classrooms/(\\d+)", s, this::getScholasticMarks);
        route("POST", "scholasticStudentMarks/courses/(\\d+)/classrooms/(\\d+)", s, this::saveScholasticMarks);
        route("PUT", "students/profiles/(\\d+)", s, this::updateStudent);
        route("GET", "students/(\\d+)/parents", s, r -> listOf("parents", o -> num(o, "studentProfileId") == r.gi(1)
                && (r.q("contactPreference") == null || r.q("contactPreference").equalsIgnoreCase(str(o, "contactPreference"))), this::parent));
        route("POST", "students/(\\d+)/parents", s, this::createParent);
        route("PUT", "students/(\\d+)/parents/(\\d+)", s, this::updateParent);
        route("GET", "students/birthdays", s, this::birthdays);
        route("POST", "images/uploadFile", s, this::upload);
        route("GET", "financials/feePayments", s, r -> listOf("feePayments", o -> inRange(str(o, "paymentDate"), r), o -> o.deepCopy()));
        route("GET", "financials/totalExpenses", s, r -> sumByType(r, "Expense"));
        route("GET", "financials/OtherIncomeExpenseByCategory", s, r -> sumByType(r, r.q("itemType")));
        route("GET", "financials/students/feeReportForYear", s, this::feeReport);
        route("GET", "timeTable/occupancyV2", s, this::timetable);
    }

    private void route(String method, String regex, int flags, Handler h) { routes.add(new Route(method, regex, flags, h)); }

    private void exchange(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            resp = dispatch(ex);
        } catch (Exception e) {
            boolean bad = e instanceof NumberFormatException || e instanceof com.google.gson.JsonParseException
                    || e instanceof IllegalStateException || e instanceof java.time.DateTimeException || e instanceof ClassCastException;
            if (!bad) e.printStackTrace();
            resp = new Resp(bad ? 400 : 500, msg(bad ? "bad request: " + e.getMessage() : "server error: " + e));
        }
        if (resp.status == 204 || resp.body == null) {
            ex.sendResponseHeaders(resp.status, -1);
        } else {
            boolean image = resp.body instanceof byte[];
            byte[] out = image ? (byte[]) resp.body : gson.toJson((JsonElement) resp.body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", image ? "image/jpeg" : "application/json; charset=utf-8");
            ex.sendResponseHeaders(resp.status, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        }
        ex.close();
    }

    private synchronized Resp dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        if (!path.startsWith(PREFIX)) return new Resp(404, msg("unknown path"));
        path = path.substring(PREFIX.length());
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.query = parseQuery(ex.getRequestURI().getRawQuery());
        r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        r.body = ex.getRequestBody().readAllBytes();
        if (nextPath != null && path.contains(nextPath)) {
            nextPath = null;
            return new Resp(nextStatus, nextJson == null ? null : new JsonParser().parse(nextJson));
        }
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            if ((route.flags & AUTH) != 0) {
                Integer emp = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
                r.emp = emp == null ? null : find("employees", "employeeProfileId", emp);
                if (r.emp == null) return new Resp(401, msg("missing or invalid Authorization token"));
            }
            int skip = (route.flags & SCHOOL) != 0 ? 1 : 0;
            if (skip == 1 && !m.group(1).equals(schoolCd)) return new Resp(404, msg("unknown school " + m.group(1)));
            r.groups = new String[m.groupCount() - skip];
            for (int i = 0; i < r.groups.length; i++) r.groups[i] = m.group(i + 1 + skip);
            Object result = route.handler.handle(r);
            if (result instanceof Resp) return (Resp) result;
            if (result == null || result instanceof JsonArray && ((JsonArray) result).size() == 0) return new Resp(204, null);
            return new Resp(200, (JsonElement) result);
        }
        return new Resp(pathKnown ? 405 : 404, msg(pathKnown ? "method not allowed" : "unknown path"));
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            q.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    // ---------------------------------------------------------------- sign-in and account

    private Object login(Req r) {
        JsonObject b = r.json().getAsJsonObject();
        JsonObject e = employeeByName(str(b, "userName"));
        String password = str(b, "password"), pin = str(b, "pin");
        boolean good = e != null && (password != null ? password.equals(str(e, "password")) : pin != null && pin.equals(str(e, "pin")));
        if (!good) return new Resp(401, msg("Invalid user name, password or PIN"));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, id(e));
        if (r.q("regId") != null) e.addProperty("regId", r.q("regId"));
        long lastLogin = e.has("lastLoginTS") ? e.get("lastLoginTS").getAsLong() : 0;
        e.addProperty("lastLoginTS", System.currentTimeMillis());
        JsonObject school = db.getAsJsonObject("school");
        JsonArray groups = e.getAsJsonArray("pageSecurityGroups");
        JsonObject cache = obj("pageSecurityGroups", groups, "userSecurityGroups", groups,
                "employeeMap", nameMap("employees", "employeeProfileId", null), "courseMap", nameMap("courses", "courseId", "courseName"),
                "classroomMap", nameMap("classrooms", "classroomId", "classroomName"), "schoolSubjectMap", nameMap("subjects", "subjectId", "subjectName"),
                "educationBoards", gson.toJson(obj(str(school, "boardCode"), str(school, "educationBoard"))),
                "examinationsMap", nameMap("examinations", "examinationId", "examinationName"),
                "subjectColorCodesMap", colorMap("subjects", "subjectId"), "classColorCodesMap", colorMap("classrooms", "classroomId"),
                "degreeMap", "{}", "deptMap", "{}", "schoolLogo", school.get("schoolLogo"), "schoolNameImage", school.get("schoolNameImage"),
                "schoolName", school.get("schoolName"), "employeeProfileImage", e.get("profileImage"));
        return obj("authStatus", "SUCCESS", "authToken", token, "userName", e.get("userName"), "firstName", e.get("firstName"),
                "middleName", e.get("middleName"), "lastName", e.get("lastName"), "employeeProfileId", id(e), "lastLoginTS", lastLogin,
                "errorDescription", null, "passwordChangeRequired", e.get("passwordChangeRequired"), "schoolCd", schoolCd,
                "boardCode", school.get("boardCode"), "schProfileType", "SCHOOL", "academicYear", academicYear,
                "academicYearStartDate", yearStart.toString(), "academicYearEndDate", yearEnd.toString(),
                "groupCd", school.get("groupCd"), "zoneCd", school.get("zoneCd"), "groupName", school.get("groupName"),
                "zoneName", school.get("zoneName"), "portalType", b.get("portalType"), "websiteTheme", school.get("websiteTheme"),
                "studentsList", "[]", "userSecurityGroups", gson.toJson(groups), "browserCacheVO", cache);
    }

    private Object sendOtp(Req r) {
        String user = r.q("userName");
        if (employeeByName(user) == null) return null;
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(user, code);
        lastOtps.put(user, code);
        System.out.println("[SchoolServer] OTP for " + user + ": " + code);
        return msg("OTP sent");
    }

    private Object validateOtp(Req r) {
        String user = r.q("userName");
        if (employeeByName(user) == null) return null;
        if (r.q("OTP") == null || !r.q("OTP").equals(otps.get(user))) return new Resp(400, msg("wrong OTP"));
        otps.remove(user);
        return msg("OTP valid");
    }

    private Object credentials(Req r) {
        JsonObject b = r.json().getAsJsonObject();
        JsonObject e = employeeByName(str(b, "userName"));
        if (e == null) return null;
        String key = b.has("password") ? "password" : "pin";
        String value = str(b, key);
        if (value == null || value.isEmpty()) return new Resp(400, msg("no new " + key));
        e.addProperty(key, value);
        if (key.equals("password")) e.addProperty("passwordChangeRequired", false);
        return msg(key + " changed");
    }

    private Object pinSetup(Req r) {
        JsonObject b = r.json().getAsJsonObject();
        String pin = str(b, "pin"), user = str(b, "userName");
        if (user != null && !user.equals(str(r.emp, "userName"))) return new Resp(403, msg("not your account"));
        if (pin == null || !pin.matches("\\d{4,6}")) return new Resp(403, msg("a PIN is 4 to 6 digits"));
        r.emp.addProperty("pin", pin);
        r.emp.addProperty("passwordChangeRequired", false);
        return msg("PIN set");
    }

    private Object myNotifications(Req r) {
        List<JsonObject> mine = filter("notifications", o -> num(o, "employeeProfileId") == id(r.emp));
        mine.sort(Comparator.comparingLong((JsonObject o) -> o.get("processDate").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject n : mine) {
            JsonObject c = n.deepCopy();
            c.addProperty("schoolCd", schoolCd);
            if (!c.has("studentProfileId")) c.addProperty("studentProfileId", 0);
            out.add(c);
            n.addProperty("status", "READ");
        }
        return out;
    }

    // ---------------------------------------------------------------- classes, students, parents

    private Object classroomSubjects(Req r) {
        JsonObject room = classroomIn(r.gi(1), r.gi(2));
        JsonArray out = new JsonArray();
        if (room == null || r.g(3).equals("allSubjects") && !yearOk(r)) return out;
        for (JsonObject sub : subjectsOf(room)) {
            JsonObject c = sub.deepCopy();
            c.addProperty("classroomId", num(room, "classroomId"));
            c.addProperty("courseId", num(room, "courseId"));
            out.add(c);
        }
        return out;
    }

    private Object distinctOptions(Req r) {
        JsonObject room = find("classrooms", "classroomId", r.qi("classroomId"));
        String category = r.q("category");
        JsonArray out = new JsonArray();
        if (room == null || !yearOk(r)) return out;
        for (JsonObject sub : subjectsOf(room)) {
            if ("Y".equals(str(sub, "isOptionalSubject")) && (category == null || category.isEmpty() || category.equalsIgnoreCase(str(sub, "category")))) {
                out.add(obj("subjectId", sub.get("subjectId"), "subjectName", sub.get("subjectName"), "category", sub.get("category")));
            }
        }
        return out;
    }

    private Object updateStudent(Req r) {
        JsonObject st = find("students", "studentProfileId", r.gi(1));
        if (st == null) return null;
        for (Map.Entry<String, JsonElement> f : r.json().getAsJsonObject().entrySet()) {
            // The server owns the ids, the class placement, the photo URL and the record times.
            if (!f.getValue().isJsonNull() && !f.getKey().matches("studentProfileId|courseId|courseName|classroomId|classroomName|profileImageURL|createdTs|updatedTs|updatedBy|schoolCd")) {
                st.add(f.getKey(), f.getValue());
            }
        }
        stamp(st, r, false);
        return student(st);
    }

    private Object createParent(Req r) {
        if (find("students", "studentProfileId", r.gi(1)) == null) return null;
        JsonObject p = r.json().getAsJsonObject();
        p.addProperty("parentId", nextId++);
        p.addProperty("studentProfileId", r.gi(1));
        if (str(p, "contactPreference") == null) p.addProperty("contactPreference", "Primary");
        stamp(p, r, true);
        db.getAsJsonArray("parents").add(p);
        return parent(p);
    }

    private Object updateParent(Req r) {
        JsonObject p = find("parents", "parentId", r.gi(2));
        if (p == null || num(p, "studentProfileId") != r.gi(1)) return null;
        for (Map.Entry<String, JsonElement> f : r.json().getAsJsonObject().entrySet()) {
            if (!f.getValue().isJsonNull() && !f.getKey().matches("parentId|studentProfileId|createdTs|updatedTs|updatedBy|schoolCd")) p.add(f.getKey(), f.getValue());
        }
        stamp(p, r, false);
        return parent(p);
    }

    private Object upload(Req r) {
        String category = r.q("category"), name = r.q("imageName");
        byte[] file = multipartFile(r.contentType, r.body, "file");
        if (category == null || name == null || file == null) return new Resp(400, msg("needs category, imageName and a part named file"));
        int id = name.matches("\\d+(\\.\\w+)?") ? Integer.parseInt(name.replaceAll("\\..*", "")) : -1;
        JsonObject owner = category.equalsIgnoreCase("STUDENT") ? find("students", "studentProfileId", id)
                : category.equalsIgnoreCase("EMPLOYEE") ? find("employees", "employeeProfileId", id) : new JsonObject();
        if (owner == null) return new Resp(403, msg("no " + category + " with id " + id));
        images.put(category + "/" + name, file);
        // The version query makes a new upload under the same name a new URL for image caches.
        String url = baseUrl() + PREFIX.substring(1) + "images/" + category + "/" + name + "?v=" + nextId++;
        owner.addProperty(category.equalsIgnoreCase("STUDENT") ? "profileImageURL" : "profileImage", url);
        return obj("imageURL", url, "category", category, "imageName", name);
    }

    /** The bytes of the multipart part with that name, or null. */
    private static byte[] multipartFile(String contentType, byte[] body, String partName) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(contentType));
        if (!m.find()) return null;
        byte[] delimiter = ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = new byte[body.length + 2];
        data[0] = '\r'; data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int at = indexOf(data, delimiter, 0);
        while (at >= 0) {
            int headStart = at + delimiter.length + 2;
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = headEnd < 0 ? -1 : indexOf(data, delimiter, headEnd);
            if (next < 0) return null;
            String head = new String(data, headStart, headEnd - headStart, StandardCharsets.ISO_8859_1);
            if (head.contains("name=\"" + partName + "\"")) return java.util.Arrays.copyOfRange(data, headEnd + 4, next);
            at = next;
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- attendance and homework

    private Object getAttendance(Req r) {
        int roomId = r.gi(1);
        String date = LocalDate.parse(r.g(2)).toString(), category = r.q("attendanceCategory");
        JsonObject room = find("classrooms", "classroomId", roomId);
        JsonArray out = new JsonArray();
        if (room == null || !contains(db.getAsJsonArray("attendanceCategories"), category)) return out;
        for (JsonObject st : studentsOf(roomId, 0)) {
            JsonObject rec = attendanceRecord(roomId, date, category, id(st));
            out.add(obj("studentProfileId", id(st), "firstName", st.get("firstName"), "middleName", st.get("middleName"),
                    "lastName", st.get("lastName"), "rollNbr", st.get("rollNbr"), "classroomId", roomId, "courseId", room.get("courseId"),
                    "schoolCd", schoolCd, "attendanceDate", date, "attendanceCategory", category,
                    "attendanceInd", rec == null ? null : rec.get("attendanceInd"), "lateEntryFlag", rec == null ? null : rec.get("lateEntryFlag")));
        }
        return out;
    }

    private Object saveAttendance(Req r) {
        int roomId = r.gi(1);
        if (find("classrooms", "classroomId", roomId) == null) return null;
        JsonArray rows = r.json().getAsJsonArray();
        List<JsonObject> valid = new ArrayList<>();
        for (JsonElement el : rows) {
            JsonObject row = el.getAsJsonObject();
            if (str(row, "attendanceInd") == null) continue;
            JsonObject st = find("students", "studentProfileId", num(row, "studentProfileId"));
            if (st == null || num(st, "classroomId") != roomId) return new Resp(400, msg("student " + num(row, "studentProfileId") + " is not in classroom " + roomId));
            if (!str(row, "attendanceInd").matches("[PALHW]")) return new Resp(400, msg("attendanceInd is one of P, A, L, H, W"));
            if (!contains(db.getAsJsonArray("attendanceCategories"), str(row, "attendanceCategory"))) return new Resp(400, msg("unknown attendanceCategory"));
            LocalDate.parse(String.valueOf(str(row, "attendanceDate")));
            valid.add(row);
        }
        if (valid.isEmpty()) return null;
        long now = System.currentTimeMillis();
        for (JsonObject row : valid) {
            JsonObject rec = attendanceRecord(roomId, str(row, "attendanceDate"), str(row, "attendanceCategory"), num(row, "studentProfileId"));
            if (rec == null) {
                rec = obj("classroomId", roomId, "attendanceDate", str(row, "attendanceDate"), "attendanceCategory", str(row, "attendanceCategory"),
                        "studentProfileId", num(row, "studentProfileId"));
                db.getAsJsonArray("attendance").add(rec);
            }
            rec.addProperty("attendanceInd", str(row, "attendanceInd"));
            rec.addProperty("lateEntryFlag", "Y".equals(str(row, "lateEntryFlag")) ? "Y" : "N");
            rec.addProperty("updatedTs", now);
            rec.addProperty("updatedBy", id(r.emp));
        }
        return msg(valid.size() + " attendance rows saved");
    }

    /** One entry per class, day and category this employee recorded or changed, newest change first, at most 10. */
    private Object recentAttendance(Req r) {
        Map<String, JsonObject> takes = new LinkedHashMap<>();
        for (JsonObject rec : filter("attendance", o -> num(o, "updatedBy") == id(r.emp))) {
            String key = num(rec, "classroomId") + "|" + str(rec, "attendanceDate") + "|" + str(rec, "attendanceCategory");
            long ts = rec.get("updatedTs").getAsLong();
            JsonObject t = takes.get(key);
            if (t == null || t.get("createdTs").getAsLong() < ts) {
                JsonObject room = find("classrooms", "classroomId", num(rec, "classroomId"));
                takes.put(key, obj("classroomId", room.get("classroomId"), "classroomName", room.get("classroomName"),
                        "courseName", find("courses", "courseId", num(room, "courseId")).get("courseName"),
                        "attendanceDate", rec.get("attendanceDate"), "attendanceCategory", rec.get("attendanceCategory"), "createdTs", ts));
            }
        }
        List<JsonObject> list = new ArrayList<>(takes.values());
        list.sort(Comparator.comparingLong((JsonObject o) -> o.get("createdTs").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject o : list.subList(0, Math.min(10, list.size()))) out.add(o);
        return out;
    }

    private Object getHomework(Req r) {
        JsonObject room = classroomIn(r.gi(1), r.gi(2));
        int subject = r.qi("subjectId");
        return listOf("homework", o -> room != null && num(o, "classroomId") == r.gi(2) && (subject == 0 || num(o, "subjectId") == subject)
                && inRange(str(o, "homeWorkDate"), r), o -> o.deepCopy());
    }

    private Object addHomework(Req r) {
        JsonObject room = classroomIn(r.gi(1), r.gi(2));
        if (room == null) return null;
        JsonObject b = r.json().getAsJsonObject();
        int subject = Integer.parseInt(String.valueOf(str(b, "subjectId")));
        if (!hasSubject(room, subject)) return new Resp(400, msg("subject " + subject + " is not taught in classroom " + r.gi(2)));
        JsonObject hw = obj("classHomeWorkId", nextId++, "classroomId", r.gi(2), "subjectId", subject,
                "homeWorkDate", LocalDate.parse(String.valueOf(str(b, "homeWorkDate"))).toString(), "chapterName", str(b, "chapterName"),
                "description", str(b, "description"), "addToStudentFlag", r.q("addToStudentFlag"), "recordStatus", "ACTIVE");
        stamp(hw, r, true);
        db.getAsJsonArray("homework").add(hw);
        return hw.deepCopy();
    }

    private Object updateHomework(Req r) {
        JsonObject b = r.json().getAsJsonObject();
        JsonObject hw = find("homework", "classHomeWorkId", Integer.parseInt(String.valueOf(str(b, "classHomeWorkId"))));
        JsonObject room = classroomIn(r.gi(1), r.gi(2));
        if (hw == null || room == null || num(hw, "classroomId") != r.gi(2)) return new Resp(403, msg("no such homework in this classroom"));
        if (str(b, "subjectId") != null) {
            int subject = Integer.parseInt(str(b, "subjectId"));
            if (!hasSubject(room, subject)) return new Resp(403, msg("subject " + subject + " is not taught in this classroom"));
            hw.addProperty("subjectId", subject);
        }
        if (str(b, "homeWorkDate") != null) hw.addProperty("homeWorkDate", LocalDate.parse(str(b, "homeWorkDate")).toString());
        if (str(b, "chapterName") != null) hw.addProperty("chapterName", str(b, "chapterName"));
        if (str(b, "description") != null) hw.addProperty("description", str(b, "description"));
        stamp(hw, r, false);
        return hw.deepCopy();
    }

    // ---------------------------------------------------------------- exams and marks

    private Object examSchedule(Req r) {
        JsonObject exam = find("examinations", "examinationId", r.gi(1));
        JsonObject room = find("classrooms", "classroomId", r.qi("classroomId"));
        JsonArray out = new JsonArray();
        if (exam == null || room == null || !appliesTo(exam, id(room)) || !yearOk(r)) return out;
        for (JsonObject row : sortedBy(filter("examSchedules", o -> num(o, "examinationId") == r.gi(1) && hasSubject(room, num(o, "subjectId"))), "examinationDate")) {
            JsonObject c = row.deepCopy();
            c.add("subjectName", find("subjects", "subjectId", num(row, "subjectId")).get("subjectName"));
            c.add("examinationName", exam.get("examinationName"));
            c.addProperty("classroomId", id(room));
            c.addProperty("academicYear", academicYear);
            out.add(c);
        }
        return out;
    }

    private Object scholasticSchedule(Req r) {
        JsonObject test = find("scholasticTests", "scholasticTestSetupId", r.qi("scholasticTestSetupId"));
        JsonObject room = find("classrooms", "classroomId", r.gi(1));
        JsonArray out = new JsonArray();
        if (test == null || room == null || !yearOk(r)) return out;
        for (JsonObject row : sortedBy(filter("scholasticSchedules", o -> num(o, "scholasticTestSetupId") == id(test) && hasSubject(room, num(o, "subjectId"))), "examinationDate")) {
            JsonObject c = row.deepCopy();
            c.add("subjectName", find("subjects", "subjectId", num(row, "subjectId")).get("subjectName"));
            c.add("testName", test.get("testName"));
            c.addProperty("classroomId", id(room));
            out.add(c);
        }
        return out;
    }

    private Object getMarks(Req r) {
        JsonObject room = find("classrooms", "classroomId", r.qi("classroomId"));
        JsonObject exam = find("examinations", "examinationId", r.qi("examinationId"));
        int subjectId = r.qi("subjectId");
        JsonArray out = new JsonArray();
        if (room == null || exam == null || !appliesTo(exam, id(room)) || !hasSubject(room, subjectId) || !yearOk(r)) return out;
        JsonObject subject = find("subjects", "subjectId", subjectId);
        for (JsonObject st : studentsOf(id(room), subjectId)) {
            JsonObject m = marksRecord("marks", "examinationId", id(exam), subjectId, id(st));
            JsonObject sm = obj("subjectId", subjectId, "subjectName", subject.get("subjectName"),
                    "maxMarks", m != null ? m.get("maxMarks") : exam.get("maxMarks"), "marksScored", m == null ? null : m.get("marksScored"),
                    "grade", null, "gradePoint", null, "createdTs", null, "updatedTs", null, "updatedBy", null);
            if (m != null) {
                String grade = grade(m.get("marksScored").getAsDouble(), m.get("maxMarks").getAsDouble());
                sm.addProperty("grade", grade);
                sm.addProperty("gradePoint", gradePoint(grade));
                for (String k : new String[]{"createdTs", "updatedTs", "updatedBy"}) sm.add(k, m.get(k));
            }
            JsonArray list = new JsonArray();
            list.add(sm);
            out.add(obj("studentProfileId", id(st), "studentName", fullName(st), "rollNbr", st.get("rollNbr"),
                    "examinationId", id(exam), "examinationName", exam.get("examinationName"), "subjectMarksList", list));
        }
        return out;
    }

    private Object saveMarks(Req r) {
        JsonObject room = classroomIn(r.gi(1), r.gi(2));
        JsonObject exam = find("examinations", "examinationId", r.qi("examinationId"));
        if (room == null || exam == null || !appliesTo(exam, id(room))) return null;
        if (!yearOk(r)) return new Resp(400, msg("academicYear is " + academicYear));
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement el : r.json().getAsJsonArray()) {
            JsonObject e = el.getAsJsonObject();
            int studentId = num(e, "studentProfileId");
            JsonObject st = find("students", "studentProfileId", studentId);
            if (st == null || num(st, "classroomId") != id(room)) return new Resp(400, msg("student " + studentId + " is not in this classroom"));
            if (!e.has("subjectMarksList") || e.get("subjectMarksList").isJsonNull()) continue;
            for (JsonElement se : e.getAsJsonArray("subjectMarksList")) {
                JsonObject sm = se.getAsJsonObject();
                int subjectId = num(sm, "subjectId");
                if (!hasSubject(room, subjectId) || !takes(st, subjectId)) return new Resp(400, msg("student " + studentId + " does not take subject " + subjectId));
                if (str(sm, "marksScored") == null) continue;
                int max = firstInt(r.q("maxMarks"), str(sm, "maxMarks"), str(exam, "maxMarks"));
                int marks = Integer.parseInt(str(sm, "marksScored"));
                if (max <= 0 || marks < 0 || marks > max) return new Resp(400, msg("marks " + marks + " of student " + studentId + " are not within 0.." + max));
                entries.add(obj("examinationId", id(exam), "subjectId", subjectId, "studentProfileId", studentId, "marksScored", marks, "maxMarks", max));
            }
        }
        if (entries.isEmpty()) return null;
        for (JsonObject e : entries) storeMarks("marks", "examinationId", e, r);
        return msg(entries.size() + " marks saved");
    }

    private Object getScholasticMarks(Req r) {
        JsonObject room = classroomIn(r.gi(1), r.gi(2));
        JsonObject test = find("scholasticTests", "scholasticTestSetupId", r.qi("scholasticTestSetupId"));
        int subjectId = r.qi("subjectId") != 0 ? r.qi("subjectId") : r.qi("optionalSubjectId");
        JsonArray out = new JsonArray();
        if (room == null || test == null || !hasSubject(room, subjectId) || !yearOk(r)) return out;
        JsonObject subject = find("subjects", "subjectId", subjectId);
        boolean optional = "Y".equals(str(subject, "isOptionalSubject"));
        for (JsonObject st : studentsOf(id(room), subjectId)) {
            JsonObject m = marksRecord("scholasticMarks", "scholasticTestSetupId", id(test), subjectId, id(st));
            JsonObject sm = obj("subjectId", subjectId, "subjectName", subject.get("subjectName"),
                    "maxMarks", m != null ? m.get("maxMarks") : test.get("maxMarks"), "marksScored", m == null ? null : m.get("marksScored"),
                    "grade", null, "passFailStatus", null, "createdTs", null, "updatedTs", null, "createdBy", null, "updatedBy", null,
                    "testId", id(test), "testName", test.get("testName"), "displaySubjectId", subjectId,
                    "displaySubjectName", subject.get("subjectName"), "optionSubjectId", optional ? subjectId : 0);
            if (m != null) {
                double marks = Double.parseDouble(str(m, "marksScored")), max = m.get("maxMarks").getAsDouble();
                sm.addProperty("grade", grade(marks, max));
                sm.addProperty("passFailStatus", marks * 100 >= 33 * max ? "PASS" : "FAIL");
                for (String k : new String[]{"createdTs", "updatedTs", "createdBy", "updatedBy"}) sm.add(k, m.get(k));
            }
            JsonArray list = new JsonArray();
            list.add(sm);
            out.add(obj("studentProfileId", id(st), "rollNbr", st.get("rollNbr"), "studentName", fullName(st),
                    "scholasticTestSetupId", id(test), "testName", test.get("testName"), "courseName", courseOf(room).get("courseName"),
                    "classroomName", room.get("classroomName"), "subjectMarksList", list));
        }
        return out;
    }

    private Object saveScholasticMarks(Req r) {
        JsonObject room = classroomIn(r.gi(1), r.gi(2));
        JsonObject test = find("scholasticTests", "scholasticTestSetupId", r.qi("scholasticTestSetupId"));
        if (room == null || test == null) return null;
        if (!yearOk(r)) return new Resp(400, msg("academicYear is " + academicYear));
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement el : r.json().getAsJsonArray()) {
            JsonObject e = el.getAsJsonObject();
            int studentId = num(e, "studentProfileId");
            JsonObject st = find("students", "studentProfileId", studentId);
            if (st == null || num(st, "classroomId") != id(room)) return new Resp(400, msg("student " + studentId + " is not in this classroom"));
            if (!e.has("subjectMarksList") || e.get("subjectMarksList").isJsonNull()) continue;
            for (JsonElement se : e.getAsJsonArray("subjectMarksList")) {
                JsonObject sm = se.getAsJsonObject();
                int subjectId = num(sm, "subjectId") != 0 ? num(sm, "subjectId") : num(sm, "optionSubjectId");
                if (!hasSubject(room, subjectId) || !takes(st, subjectId)) return new Resp(400, msg("student " + studentId + " does not take subject " + subjectId));
                String marks = str(sm, "marksScored");
                if (marks == null) continue;
                int max = firstInt(r.q("maxMarks"), str(sm, "maxMarks"), str(test, "maxMarks"));
                if (!marks.trim().isEmpty()) {
                    BigDecimal value = new BigDecimal(marks.trim());
                    if (max <= 0 || value.signum() < 0 || value.compareTo(BigDecimal.valueOf(max)) > 0) {
                        return new Resp(400, msg("marks " + marks + " of student " + studentId + " are not within 0.." + max));
                    }
                }
                entries.add(obj("scholasticTestSetupId", id(test), "subjectId", subjectId, "studentProfileId", studentId,
                        "marksScored", marks.trim().isEmpty() ? null : marks.trim(), "maxMarks", max));
            }
        }
        if (entries.isEmpty()) return null;
        for (JsonObject e : entries) storeMarks("scholasticMarks", "scholasticTestSetupId", e, r);
        return msg(entries.size() + " marks saved");
    }

    private JsonObject marksRecord(String table, String examKey, int examId, int subjectId, int studentId) {
        for (JsonObject m : all(table)) {
            if (num(m, examKey) == examId && num(m, "subjectId") == subjectId && num(m, "studentProfileId") == studentId
                    && academicYear.equals(m.has("academicYear") ? str(m, "academicYear") : academicYear)) return m;
        }
        return null;
    }

    /** Stores one mark; a blank scholastic mark (marksScored null) removes what was entered. */
    private void storeMarks(String table, String examKey, JsonObject e, Req r) {
        JsonObject m = marksRecord(table, examKey, num(e, examKey), num(e, "subjectId"), num(e, "studentProfileId"));
        if (e.get("marksScored").isJsonNull()) {
            if (m != null) db.getAsJsonArray(table).remove(m);
            return;
        }
        if (m == null) {
            m = e.deepCopy();
            m.addProperty("academicYear", academicYear);
            stamp(m, r, true);
            db.getAsJsonArray(table).add(m);
        }
        m.add("marksScored", e.get("marksScored"));
        m.add("maxMarks", e.get("maxMarks"));
        stamp(m, r, false);
    }

    private static String grade(double marks, double max) {
        double p = marks * 100 / max;
        return p > 90 ? "A1" : p > 80 ? "A2" : p > 70 ? "B1" : p > 60 ? "B2" : p > 50 ? "C1" : p > 40 ? "C2" : p >= 33 ? "D" : "E";
    }

    private static String gradePoint(String grade) {
        switch (grade) {
            case "A1": return "10";
            case "A2": return "9";
            case "B1": return "8";
            case "B2": return "7";
            case "C1": return "6";
            case "C2": return "5";
            case "D": return "4";
            default: return "0";
        }
    }

    // ---------------------------------------------------------------- dashboard and chat

    private Object birthdays(Req r) {
        LocalDate from = r.q("startDate") == null ? today : LocalDate.parse(r.q("startDate"));
        LocalDate to = r.q("endDate") == null ? from : LocalDate.parse(r.q("endDate"));
        JsonArray out = new JsonArray();
        for (LocalDate d = from; !d.isAfter(to) && d.isBefore(from.plusYears(1)); d = d.plusDays(1)) {
            for (JsonObject st : sortedBy(all("students"), "firstName")) {
                LocalDate dob = parseDate(str(st, "dateOfBirth"));
                if (dob == null) continue;
                boolean leapDay = dob.getMonthValue() == 2 && dob.getDayOfMonth() == 29 && !d.isLeapYear() && d.getMonthValue() == 2 && d.getDayOfMonth() == 28;
                if (leapDay || dob.getMonthValue() == d.getMonthValue() && dob.getDayOfMonth() == d.getDayOfMonth()) out.add(student(st));
            }
        }
        return out;
    }

    private Object sumByType(Req r, String itemType) {
        Map<String, Long> sums = new LinkedHashMap<>();
        for (JsonObject o : filter("expenses", o -> (itemType == null || itemType.equalsIgnoreCase(str(o, "itemType"))) && inRange(str(o, "date"), r))) {
            sums.merge(str(o, "reportType"), o.get("value").getAsLong(), Long::sum);
        }
        JsonArray out = new JsonArray();
        sums.forEach((type, value) -> out.add(obj("reportType", type, "value", value)));
        return out;
    }

    /** Rows total, due and overdue: installments of every student's course, less that student's payments. */
    private Object feeReport(Req r) {
        JsonArray out = new JsonArray();
        if (!yearOk(r)) return out;
        double total = 0, paidAll = 0, overdue = 0;
        for (JsonObject st : all("students")) {
            int course = num(find("classrooms", "classroomId", num(st, "classroomId")), "courseId");
            double owed = 0, pastDue = 0, paid = 0;
            for (JsonObject i : filter("feeInstallments", o -> num(o, "courseId") == course)) {
                owed += i.get("amount").getAsDouble();
                if (LocalDate.parse(str(i, "dueDate")).isBefore(today)) pastDue += i.get("amount").getAsDouble();
            }
            for (JsonObject p : filter("feePayments", o -> num(o, "studentProfileId") == id(st))) paid += p.get("paymentAmount").getAsDouble();
            total += owed;
            paidAll += Math.min(paid, owed);
            overdue += Math.max(0, pastDue - paid);
        }
        out.add(obj("reportType", "TOTAL", "value", total));
        out.add(obj("reportType", "DUE", "value", total - paidAll));
        out.add(obj("reportType", "OVERDUE", "value", overdue));
        return out;
    }

    private Object timetable(Req r) {
        int teacher = r.q("teacherId") == null ? id(r.emp) : r.qi("teacherId");
        DayOfWeek day;
        try {
            day = DayOfWeek.valueOf(String.valueOf(r.q("weekday")).trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException notEnglish) {
            day = LocalDate.parse(String.valueOf(r.q("date"))).getDayOfWeek();
        }
        String dayName = day.name();
        JsonArray out = new JsonArray();
        for (JsonObject p : sortedBy(filter("timetable", o -> num(o, "employeeProfileId") == teacher && contains(o.getAsJsonArray("weekdays"), dayName)), "sessionNumber")) {
            JsonObject room = find("classrooms", "classroomId", num(p, "classroomId"));
            out.add(obj("sessionNumber", p.get("sessionNumber"), "startTime", p.get("startTime"), "endTime", p.get("endTime"),
                    "subjectId", p.get("subjectId"), "subjectName", find("subjects", "subjectId", num(p, "subjectId")).get("subjectName"),
                    "classroomId", room.get("classroomId"), "classroomName", room.get("classroomName"),
                    "courseName", courseOf(room).get("courseName"), "topicName", p.get("topicName"), "teacherId", teacher,
                    "weekday", dayName.charAt(0) + dayName.substring(1).toLowerCase(Locale.ROOT), "date", r.q("date")));
        }
        return out;
    }

    private Object assignedClasses(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement idEl : r.emp.getAsJsonArray("classroomIds")) {
            JsonObject room = find("classrooms", "classroomId", idEl.getAsInt());
            out.add(obj("classroomId", room.get("classroomId"), "classroomName", room.get("classroomName"),
                    "courseId", room.get("courseId"), "courseName", courseOf(room).get("courseName")));
        }
        return out;
    }

    /** One entry per student of the classroom with a parent on record: profileId is the student's id. */
    private Object smartParents(Req r) {
        JsonArray out = new JsonArray();
        if (r.q("schoolCd") != null && !r.q("schoolCd").equals(schoolCd)) return out;
        for (JsonObject st : studentsOf(r.qi("classroomId"), 0)) {
            List<JsonObject> parents = filter("parents", o -> num(o, "studentProfileId") == id(st));
            parents.sort(Comparator.comparing((JsonObject o) -> !"Primary".equalsIgnoreCase(str(o, "contactPreference"))));
            if (!parents.isEmpty()) {
                out.add(obj("profileId", id(st), "contactName", fullName(parents.get(0)), "imageUrl", blankToNull(str(parents.get(0), "photoLocation")),
                        "studentName", fullName(st), "parentId", parents.get(0).get("parentId")));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- data helpers

    private JsonObject course(JsonObject c) { return obj("courseId", c.get("courseId"), "courseName", c.get("courseName"), "schoolCd", schoolCd); }

    private JsonObject classroom(JsonObject c) {
        return obj("classroomId", c.get("classroomId"), "classroomName", c.get("classroomName"), "courseId", c.get("courseId"),
                "classTeacherId", c.get("classTeacherId"), "schoolCd", schoolCd, "isActive", "Y", "recordStatus", "ACTIVE");
    }

    private JsonObject student(JsonObject st) {
        JsonObject c = st.deepCopy();
        JsonObject room = find("classrooms", "classroomId", num(st, "classroomId"));
        c.remove("optionalSubjectIds");
        c.add("courseId", room.get("courseId"));
        c.add("courseName", courseOf(room).get("courseName"));
        c.add("classroomName", room.get("classroomName"));
        c.addProperty("schoolCd", schoolCd);
        if (str(c, "profileImageURL") == null) c.addProperty("profileImageURL", "");
        if (!c.has("isActive")) c.addProperty("isActive", "Y");
        if (!c.has("recordStatus")) c.addProperty("recordStatus", "ACTIVE");
        return c;
    }

    private JsonObject parent(JsonObject p) {
        JsonObject c = p.deepCopy();
        c.addProperty("schoolCd", schoolCd);
        if (!c.has("isActive")) c.addProperty("isActive", "Y");
        if (!c.has("recordStatus")) c.addProperty("recordStatus", "ACTIVE");
        return c;
    }

    private JsonObject courseOf(JsonObject room) { return find("courses", "courseId", num(room, "courseId")); }

    private JsonObject classroomIn(int courseId, int classroomId) {
        JsonObject room = find("classrooms", "classroomId", classroomId);
        return room != null && num(room, "courseId") == courseId ? room : null;
    }

    private List<JsonObject> subjectsOf(JsonObject room) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : room.getAsJsonArray("subjectIds")) out.add(find("subjects", "subjectId", id.getAsInt()));
        return out;
    }

    private boolean hasSubject(JsonObject room, int subjectId) { return contains(room.getAsJsonArray("subjectIds"), String.valueOf(subjectId)); }

    private boolean takes(JsonObject st, int subjectId) {
        JsonObject sub = find("subjects", "subjectId", subjectId);
        return sub != null && (!"Y".equals(str(sub, "isOptionalSubject")) || contains(st.getAsJsonArray("optionalSubjectIds"), String.valueOf(subjectId)));
    }

    /** Students of a classroom in roll-number order; with a subject, only those who take it. */
    private List<JsonObject> studentsOf(int classroomId, int subjectId) {
        List<JsonObject> list = filter("students", o -> num(o, "classroomId") == classroomId && (subjectId == 0 || takes(o, subjectId)));
        list.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "rollNbr")), (a, b) ->
                a.matches("\\d+") && b.matches("\\d+") ? Long.compare(Long.parseLong(a), Long.parseLong(b)) : a.compareTo(b)));
        return list;
    }

    private JsonObject attendanceRecord(int roomId, String date, String category, int studentId) {
        for (JsonObject a : all("attendance")) {
            if (num(a, "classroomId") == roomId && date.equals(str(a, "attendanceDate")) && category.equals(str(a, "attendanceCategory"))
                    && num(a, "studentProfileId") == studentId) return a;
        }
        return null;
    }

    private JsonObject employeeByName(String userName) {
        for (JsonObject e : all("employees")) if (str(e, "userName").equals(userName)) return e;
        return null;
    }

    private boolean yearOk(Req r) { return r.q("academicYear") == null || academicYear.equals(r.q("academicYear").trim()); }

    private boolean inRange(String date, Req r) {
        LocalDate d = LocalDate.parse(date);
        return (r.q("startDate") == null || !d.isBefore(LocalDate.parse(r.q("startDate"))))
                && (r.q("endDate") == null || !d.isAfter(LocalDate.parse(r.q("endDate"))));
    }

    private static LocalDate parseDate(String s) {
        try {
            return LocalDate.parse(String.valueOf(s));
        } catch (java.time.DateTimeException e) {
            return null;
        }
    }

    private static boolean appliesTo(JsonObject o, int classroomId) {
        return !o.has("classroomIds") || contains(o.getAsJsonArray("classroomIds"), String.valueOf(classroomId));
    }

    private void stamp(JsonObject o, Req r, boolean created) {
        long now = System.currentTimeMillis();
        if (created) {
            o.addProperty("createdTs", now);
            o.addProperty("createdBy", id(r.emp));
        }
        o.addProperty("updatedTs", now);
        o.addProperty("updatedBy", id(r.emp));
    }

    private String nameMap(String table, String idKey, String nameKey) {
        JsonObject m = new JsonObject();
        for (JsonObject o : all(table)) m.addProperty(str(o, idKey), nameKey == null ? fullName(o) : str(o, nameKey));
        return gson.toJson(m);
    }

    private String colorMap(String table, String idKey) {
        String[] colors = {"#4d90ff", "#23cd67", "#ff8c42", "#e94f64", "#9b59b6", "#1abc9c"};
        JsonObject m = new JsonObject();
        int i = 0;
        for (JsonObject o : all(table)) m.addProperty(str(o, idKey), colors[i++ % colors.length]);
        return gson.toJson(m);
    }

    private List<JsonObject> all(String table) { return filter(table, o -> true); }

    private List<JsonObject> filter(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray arr = db.getAsJsonArray(table);
        if (arr != null) for (JsonElement e : arr) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private long count(String table, Predicate<JsonObject> p) { return filter(table, p).size(); }

    private JsonArray listOf(String table, Predicate<JsonObject> p, java.util.function.Function<JsonObject, JsonObject> view) {
        JsonArray out = new JsonArray();
        for (JsonObject o : filter(table, p)) out.add(view.apply(o));
        return out;
    }

    private JsonObject find(String table, String key, int id) {
        for (JsonObject o : all(table)) if (num(o, key) == id) return o;
        return null;
    }

    private static List<JsonObject> sortedBy(List<JsonObject> list, String key) {
        list.sort(Comparator.comparing((JsonObject o) -> o.get(key).isJsonPrimitive() && o.get(key).getAsJsonPrimitive().isNumber()
                ? String.format("%012d", o.get(key).getAsLong()) : String.valueOf(str(o, key))));
        return list;
    }

    private static boolean contains(JsonArray arr, String value) {
        if (arr == null || value == null) return false;
        for (JsonElement e : arr) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static int firstInt(String... values) {
        for (String v : values) if (v != null && v.trim().matches("0*[1-9]\\d*")) return Integer.parseInt(v.trim());
        return 0;
    }

    private static String fullName(JsonObject o) {
        String middle = str(o, "middleName");
        return str(o, "firstName") + (middle == null || middle.isEmpty() ? "" : " " + middle) + " " + str(o, "lastName");
    }

    private static String blankToNull(String s) { return s == null || s.isEmpty() ? null : s; }

    private static int id(JsonObject o) {
        for (String k : new String[]{"employeeProfileId", "studentProfileId", "classroomId", "examinationId", "scholasticTestSetupId"}) {
            if (o.has(k)) return o.get(k).getAsInt();
        }
        throw new IllegalStateException("no id in " + o);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        String s = str(o, key);
        return s == null || s.isEmpty() ? 0 : Integer.parseInt(s.trim());
    }

    private static JsonObject msg(String text) { return obj("message", text); }

    /** A JSON object from key, value pairs; values may be JSON elements, strings, numbers, booleans or null. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    // ---------------------------------------------------------------- relative seed dates

    private static final Pattern RELATIVE = Pattern.compile("today([+-]\\d+)?(?:@(\\d{4}))?(?: (\\d{2}:\\d{2}))?");

    /** Turns "today-3" into a date, "today+3@2012" into that day and month of 2012, "today-1 09:30" into epoch ms. */
    private JsonElement resolveDates(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(resolveDates(x));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) out.add(f.getKey(), resolveDates(f.getValue()));
            return out;
        }
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) return e;
        Matcher m = RELATIVE.matcher(e.getAsString());
        if (!m.matches()) return e;
        LocalDate d = today.plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", "")));
        if (m.group(2) != null) d = d.withYear(Integer.parseInt(m.group(2)));
        if (m.group(3) == null) return new JsonPrimitive(d.toString());
        return new JsonPrimitive(LocalDateTime.of(d, LocalTime.parse(m.group(3))).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }
}
