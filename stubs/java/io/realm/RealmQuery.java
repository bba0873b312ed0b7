/*
 * Stand-in for Realm (io.realm.RealmQuery), whose library needs native code that cannot run here.
 * Filters the objects of one model class in the in-memory store by reading their fields through
 * reflection. Field names are the model classes' Java field names; a dotted path follows links, lists
 * and backlinks (a condition through a list holds when it holds for any element). Conditions are
 * joined by AND unless or() stands between them; AND binds tighter than OR; not() negates the next
 * condition or group. sort and distinct apply in the order they are called, so the last sort decides
 * the order and earlier ones break its ties. rawPredicate takes Realm Query Language: comparisons,
 * CONTAINS/BEGINSWITH/ENDSWITH/LIKE with [c], AND/OR/NOT, ANY/ALL/NONE, @count/@size and
 * SUBQUERY(list, $x, predicate).@count.
 */
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * A query on one model class of a Realm. Every condition method returns this query.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;

    private final Class<E> clazz;

    /** Open groups, innermost first; the bottom one is the whole query. */
    private final Deque<Group> groups = new ArrayDeque<>();

    /** sort and distinct steps in call order. */
    private final List<Step> steps = new ArrayList<>();

    private boolean negateNext;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(new Group(false));
    }

    // ---- conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addValueCondition(fieldName, actual -> valueEquals(actual, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addValueCondition(fieldName, actual -> valueEquals(actual, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addValueCondition(fieldName, actual -> valueEquals(actual, value));
    }

    /**
     * Matches a field equal to one of the values; the values must not be empty.
     */
    public RealmQuery<E> in(String fieldName, String[] values) {
        return addInCondition(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return addInCondition(fieldName, values);
    }

    /**
     * Matches a date from value1 to value2, both included.
     */
    public RealmQuery<E> between(String fieldName, Date value1, Date value2) {
        return addValueCondition(fieldName, actual -> compareOrNull(actual, value1) != null && compareOrNull(actual, value1) >= 0
                && compareOrNull(actual, value2) != null && compareOrNull(actual, value2) <= 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return addValueCondition(fieldName, actual -> compareOrNull(actual, value) != null && compareOrNull(actual, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return addValueCondition(fieldName, actual -> compareOrNull(actual, value) != null && compareOrNull(actual, value) >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return addValueCondition(fieldName, actual -> compareOrNull(actual, value) != null && compareOrNull(actual, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return addValueCondition(fieldName, actual -> compareOrNull(actual, value) != null && compareOrNull(actual, value) <= 0);
    }

    public RealmQuery<E> isNull(String fieldName) {
        Path path = new Path(clazz, fieldName, null);
        path.checkNotCollection("isNull");
        return add(scope -> path.values(scope).contains(null));
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        Path path = new Path(clazz, fieldName, null);
        path.checkNotCollection("isNotNull");
        return add(scope -> {
            for (Object value : path.values(scope)) {
                if (value != null) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Matches an empty list, backlink or string.
     */
    public RealmQuery<E> isEmpty(String fieldName) {
        Path path = new Path(clazz, fieldName, null);
        return add(scope -> {
            for (Object value : path.values(scope)) {
                if (value instanceof Collection ? ((Collection<?>) value).isEmpty() : "".equals(value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        Path path = new Path(clazz, fieldName, null);
        return add(scope -> {
            for (Object value : path.values(scope)) {
                if (value instanceof Collection ? !((Collection<?>) value).isEmpty() : value instanceof String && !((String) value).isEmpty()) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Matches nothing.
     */
    public RealmQuery<E> alwaysFalse() {
        return add(scope -> false);
    }

    /**
     * Adds a condition written in Realm Query Language, joined to the others by AND.
     */
    public RealmQuery<E> rawPredicate(String predicate) {
        if (predicate == null || predicate.trim().isEmpty()) {
            throw new IllegalArgumentException("Non-null 'predicate' required.");
        }
        Condition condition = new PredicateParser(predicate).parse();
        return add(condition);
    }

    // ---- grouping

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() == 1) {
            throw new UnsupportedOperationException("Missing beginGroup() before endGroup().");
        }
        Group group = groups.pop();
        Condition condition = group.toCondition();
        groups.peek().add(group.negated ? scope -> !condition.test(scope) : condition);
        return this;
    }

    public RealmQuery<E> or() {
        if (negateNext) {
            throw new UnsupportedOperationException("Missing condition after not().");
        }
        groups.peek().or();
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    // ---- ordering

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Path path = new Path(clazz, fieldName, null);
        path.checkNotCollection("sort");
        int direction = sortOrder == Sort.DESCENDING ? -1 : 1;
        steps.add(objects -> {
            objects.sort((a, b) -> direction * compareForSort(path.single(a), path.single(b)));
            return objects;
        });
        return this;
    }

    /**
     * Keeps the first object of each value of the field.
     */
    public RealmQuery<E> distinct(String fieldName) {
        Path path = new Path(clazz, fieldName, null);
        path.checkNotCollection("distinct");
        steps.add(objects -> {
            Set<Object> seen = new HashSet<>();
            List<RealmModel> result = new ArrayList<>();
            for (RealmModel object : objects) {
                if (seen.add(key(path.single(object)))) {
                    result.add(object);
                }
            }
            return result;
        });
        return this;
    }

    // ---- running

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, run());
    }

    /**
     * The first match in query order, or null.
     */
    public E findFirst() {
        List<E> result = run();
        return result.isEmpty() ? null : result.get(0);
    }

    @SuppressWarnings("unchecked")
    private List<E> run() {
        realm.checkIfValid();
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup(): every beginGroup() needs one.");
        }
        if (negateNext) {
            throw new UnsupportedOperationException("Missing condition after not().");
        }
        Condition condition = groups.peek().toCondition();
        RealmCache cache = realm.cache;
        cache.lock();
        try {
            List<RealmModel> result = new ArrayList<>();
            for (RealmModel object : cache.objects(clazz)) {
                if (condition.test(new Scope(object))) {
                    result.add(object);
                }
            }
            for (Step step : steps) {
                result = step.apply(result);
            }
            return (List<E>) (List<?>) result;
        } finally {
            cache.unlock();
        }
    }

    // ---- building blocks

    private RealmQuery<E> add(Condition condition) {
        realm.checkIfValid();
        if (negateNext) {
            negateNext = false;
            groups.peek().add(scope -> !condition.test(scope));
        } else {
            groups.peek().add(condition);
        }
        return this;
    }

    /** A condition on the field's values, holding when any value (any list element) matches. */
    private RealmQuery<E> addValueCondition(String fieldName, ValueTest test) {
        // Unlike Realm, which throws IllegalArgumentException as soon as a typed condition names a
        // field of another type, this stub never checks the field's type. A value of another type
        // simply fails to match when the query runs: valueEquals gives false, and compareOrNull
        // gives null, which makes the test false.
        Path path = new Path(clazz, fieldName, null);
        return add(scope -> {
            for (Object value : expand(path.values(scope))) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        });
    }

    private RealmQuery<E> addInCondition(String fieldName, Object[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return addValueCondition(fieldName, actual -> {
            for (Object value : values) {
                if (valueEquals(actual, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    private static List<Object> expand(List<Object> values) {
        List<Object> expanded = new ArrayList<>();
        for (Object value : values) {
            if (value instanceof Collection) {
                expanded.addAll((Collection<?>) value);
            } else {
                expanded.add(value);
            }
        }
        return expanded;
    }

    static boolean valueEquals(Object actual, Object expected) {
        if (actual == null || expected == null) {
            return actual == expected;
        }
        if (actual instanceof Number && expected instanceof Number) {
            return compareNumbers((Number) actual, (Number) expected) == 0;
        }
        return actual.equals(expected);
    }

    /** The order of two non-null comparable values, or null when either is null or they do not compare. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Integer compareOrNull(Object actual, Object expected) {
        if (actual == null || expected == null) {
            return null;
        }
        if (actual instanceof Number && expected instanceof Number) {
            return compareNumbers((Number) actual, (Number) expected);
        }
        if (actual instanceof Comparable && actual.getClass().isInstance(expected)) {
            return ((Comparable) actual).compareTo(expected);
        }
        return null;
    }

    private static int compareNumbers(Number a, Number b) {
        if (isIntegral(a) && isIntegral(b)) {
            return Long.compare(a.longValue(), b.longValue());
        }
        return Double.compare(a.doubleValue(), b.doubleValue());
    }

    private static boolean isIntegral(Number number) {
        return number instanceof Integer || number instanceof Long || number instanceof Short || number instanceof Byte;
    }

    /** Nulls first, then the values' natural order. */
    private static int compareForSort(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        Integer order = compareOrNull(a, b);
        return order == null ? 0 : order;
    }

    private static Object key(Object value) {
        if (value instanceof Number && isIntegral((Number) value)) {
            return ((Number) value).longValue();
        }
        return value;
    }

    private interface Condition {
        boolean test(Scope scope);
    }

    private interface ValueTest {
        boolean test(Object value);
    }

    private interface Step {
        List<RealmModel> apply(List<RealmModel> objects);
    }

    /** The object under test and the SUBQUERY variables bound around it. */
    private static final class Scope {
        final RealmModel root;
        final Map<String, Object> variables;

        Scope(RealmModel root) {
            this(root, new HashMap<>());
        }

        Scope(RealmModel root, Map<String, Object> variables) {
            this.root = root;
            this.variables = variables;
        }

        Scope with(String variable, Object value) {
            Map<String, Object> bound = new HashMap<>(variables);
            bound.put(variable, value);
            return new Scope(root, bound);
        }
    }

    /** Conditions of one group: alternatives joined by OR, each a list joined by AND. */
    private static final class Group {
        final boolean negated;
        final List<List<Condition>> alternatives = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        void add(Condition condition) {
            alternatives.get(alternatives.size() - 1).add(condition);
        }

        void or() {
            if (alternatives.get(alternatives.size() - 1).isEmpty()) {
                throw new UnsupportedOperationException("Missing left-hand side of OR.");
            }
            alternatives.add(new ArrayList<>());
        }

        Condition toCondition() {
            if (alternatives.size() > 1 && alternatives.get(alternatives.size() - 1).isEmpty()) {
                throw new UnsupportedOperationException("Missing right-hand side of OR.");
            }
            List<List<Condition>> copy = new ArrayList<>();
            for (List<Condition> alternative : alternatives) {
                copy.add(new ArrayList<>(alternative));
            }
            return scope -> {
                for (List<Condition> alternative : copy) {
                    boolean all = true;
                    for (Condition condition : alternative) {
                        if (!condition.test(scope)) {
                            all = false;
                            break;
                        }
                    }
                    if (all) {
                        return true;
                    }
                }
                return false;
            };
        }
    }

    /**
     * A field path from a model class (or from a SUBQUERY variable), checked when the query is
     * built.
     */
    private final class Path {
        final String variable;
        final List<RealmCache.FieldInfo> fields = new ArrayList<>();
        boolean throughCollection;

        /**
         * @param start the class the path starts from
         * @param path the dotted field names (after the variable, if any)
         * @param variable the SUBQUERY variable the path starts from, or null for the queried object
         */
        Path(Class<?> start, String path, String variable) {
            if (path == null || (path.isEmpty() && variable == null)) {
                throw new IllegalArgumentException("Non-empty field name required.");
            }
            this.variable = variable;
            Class<?> current = start;
            String[] names = path.isEmpty() ? new String[0] : path.split("\\.", -1);
            for (int i = 0; i < names.length; i++) {
                RealmCache.FieldInfo field = RealmCache.modelClass(current).field(names[i]);
                fields.add(field);
                if (i < names.length - 1) {
                    if (field.kind == RealmCache.FieldInfo.LINK) {
                        current = field.elementType;
                    } else if (field.isModelCollection()) {
                        throughCollection = true;
                        current = field.elementType;
                    } else {
                        throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' in class '"
                                + current.getSimpleName() + "' is not a link.");
                    }
                }
            }
        }

        void checkNotCollection(String operation) {
            RealmCache.FieldInfo last = fields.isEmpty() ? null : fields.get(fields.size() - 1);
            if (throughCollection || (last != null && (last.kind == RealmCache.FieldInfo.LIST || last.kind == RealmCache.FieldInfo.BACKLINK))) {
                throw new IllegalArgumentException(operation + " is not supported through or on a list: " + last.name);
            }
        }

        /** The values at the end of the path; a null link on the way gives a null value. */
        List<Object> values(Scope scope) {
            List<Object> current = new ArrayList<>();
            current.add(variable == null ? scope.root : scope.variables.get(variable));
            for (int i = 0; i < fields.size(); i++) {
                RealmCache.FieldInfo field = fields.get(i);
                boolean last = i == fields.size() - 1;
                List<Object> next = new ArrayList<>();
                for (Object object : current) {
                    if (object == null) {
                        next.add(null);
                        continue;
                    }
                    Object value = field.kind == RealmCache.FieldInfo.BACKLINK
                            ? realm.cache.backlinks((RealmModel) object, field) : field.get(object);
                    if (!last && value instanceof Collection) {
                        next.addAll((Collection<?>) value);
                    } else {
                        next.add(value);
                    }
                }
                current = next;
            }
            return current;
        }

        Object single(RealmModel object) {
            return values(new Scope(object)).get(0);
        }
    }

    // ---- Realm Query Language

    private interface Operand {
        List<Object> values(Scope scope);
    }

    /**
     * Parses the part of Realm Query Language the app writes, into a condition on the queried class.
     */
    private final class PredicateParser {
        private final String text;
        private final List<String> tokens = new ArrayList<>();
        private int position;
        /** SUBQUERY variables in scope, with their classes. */
        private final Map<String, Class<?>> variables = new HashMap<>();

        PredicateParser(String text) {
            this.text = text;
            tokenize();
        }

        Condition parse() {
            Condition condition = parseOr();
            if (position < tokens.size()) {
                throw error("Unexpected '" + tokens.get(position) + "'");
            }
            return condition;
        }

        private void tokenize() {
            int i = 0;
            while (i < text.length()) {
                char c = text.charAt(i);
                if (Character.isWhitespace(c)) {
                    i++;
                } else if (c == '"' || c == '\'') {
                    StringBuilder literal = new StringBuilder().append('"');
                    int j = i + 1;
                    while (j < text.length() && text.charAt(j) != c) {
                        if (text.charAt(j) == '\\' && j + 1 < text.length()) {
                            j++;
                        }
                        literal.append(text.charAt(j));
                        j++;
                    }
                    if (j >= text.length()) {
                        throw error("Unterminated string");
                    }
                    tokens.add(literal.toString());
                    i = j + 1;
                } else if (Character.isDigit(c) || (c == '-' && i + 1 < text.length() && Character.isDigit(text.charAt(i + 1)))) {
                    int j = i + 1;
                    while (j < text.length() && (Character.isDigit(text.charAt(j)) || text.charAt(j) == '.')) {
                        j++;
                    }
                    tokens.add(text.substring(i, j));
                    i = j;
                } else if (Character.isLetter(c) || c == '_' || c == '$' || c == '@' || (c == '.' && i + 1 < text.length() && text.charAt(i + 1) == '@')) {
                    int j = i + 1;
                    while (j < text.length() && (Character.isLetterOrDigit(text.charAt(j)) || "_$@.".indexOf(text.charAt(j)) >= 0)) {
                        j++;
                    }
                    tokens.add(text.substring(i, j));
                    i = j;
                } else if (c == '[') {
                    int j = text.indexOf(']', i);
                    if (j < 0) {
                        throw error("Unterminated modifier");
                    }
                    tokens.add(text.substring(i, j + 1));
                    i = j + 1;
                } else {
                    String two = i + 1 < text.length() ? text.substring(i, i + 2) : "";
                    if (two.equals("==") || two.equals("!=") || two.equals("<>") || two.equals("<=") || two.equals(">=")
                            || two.equals("&&") || two.equals("||")) {
                        tokens.add(two);
                        i += 2;
                    } else if ("()=<>!,".indexOf(c) >= 0) {
                        tokens.add(String.valueOf(c));
                        i++;
                    } else {
                        // Braces are not tokens in this stub, so a predicate that Realm accepts
                        // with a list literal, such as BETWEEN {1, 10}, fails here with
                        // IllegalArgumentException.
                        throw error("Unexpected character '" + c + "'");
                    }
                }
            }
        }

        private Condition parseOr() {
            Condition left = parseAnd();
            while (acceptWord("OR") || accept("||")) {
                Condition a = left;
                Condition b = parseAnd();
                left = scope -> a.test(scope) || b.test(scope);
            }
            return left;
        }

        private Condition parseAnd() {
            Condition left = parseNot();
            while (acceptWord("AND") || accept("&&")) {
                Condition a = left;
                Condition b = parseNot();
                left = scope -> a.test(scope) && b.test(scope);
            }
            return left;
        }

        private Condition parseNot() {
            if (acceptWord("NOT") || accept("!")) {
                Condition negated = parseNot();
                return scope -> !negated.test(scope);
            }
            return parsePrimary();
        }

        private Condition parsePrimary() {
            if (accept("(")) {
                Condition condition = parseOr();
                expect(")");
                return condition;
            }
            if (acceptWord("TRUEPREDICATE")) {
                return scope -> true;
            }
            if (acceptWord("FALSEPREDICATE")) {
                return scope -> false;
            }
            return parseComparison();
        }

        private Condition parseComparison() {
            String quantifier = "ANY";
            for (String word : new String[] {"ANY", "SOME", "ALL", "NONE"}) {
                if (acceptWord(word)) {
                    quantifier = word.equals("SOME") ? "ANY" : word;
                }
            }
            Operand left = parseOperand();
            String operator = next();
            String upper = operator.toUpperCase(Locale.ROOT);
            if (!upper.matches("==|=|!=|<>|<|<=|>|>=|CONTAINS|BEGINSWITH|ENDSWITH|LIKE")) {
                throw error("Unknown operator '" + operator + "'");
            }
            boolean caseInsensitive = false;
            if (position < tokens.size() && tokens.get(position).startsWith("[")) {
                caseInsensitive = next().toLowerCase(Locale.ROOT).contains("c");
            }
            Operand right = parseOperand();
            String op = upper;
            boolean ci = caseInsensitive;
            String q = quantifier;
            return scope -> {
                List<Object> rights = expand(right.values(scope));
                int matches = 0;
                List<Object> lefts = expand(left.values(scope));
                for (Object l : lefts) {
                    for (Object r : rights) {
                        if (compare(l, op, r, ci)) {
                            matches++;
                            break;
                        }
                    }
                }
                switch (q) {
                    case "ALL":
                        return matches == lefts.size();
                    case "NONE":
                        return matches == 0;
                    default:
                        return matches > 0;
                }
            };
        }

        private Operand parseOperand() {
            String token = next();
            if (token.startsWith("\"")) {
                String value = token.substring(1);
                return scope -> single(value);
            }
            if (Character.isDigit(token.charAt(0)) || token.charAt(0) == '-') {
                Object number = token.contains(".") ? (Object) Double.valueOf(token) : (Object) Long.valueOf(token);
                return scope -> single(number);
            }
            String upper = token.toUpperCase(Locale.ROOT);
            if (upper.equals("TRUE") || upper.equals("FALSE")) {
                Boolean value = Boolean.valueOf(upper.equals("TRUE"));
                return scope -> single(value);
            }
            if (upper.equals("NULL") || upper.equals("NIL")) {
                return scope -> single(null);
            }
            if (upper.equals("SUBQUERY")) {
                return parseSubquery();
            }
            return keyPath(token);
        }

        /** SUBQUERY(list, $variable, predicate).@count */
        private Operand parseSubquery() {
            expect("(");
            String listPath = next();
            Path list = path(listPath);
            RealmCache.FieldInfo last = list.fields.isEmpty() ? null : list.fields.get(list.fields.size() - 1);
            if (last == null || !last.isModelCollection()) {
                throw error("SUBQUERY needs a list of objects: " + listPath);
            }
            expect(",");
            String variable = next();
            if (!variable.startsWith("$")) {
                throw error("SUBQUERY variable must start with $: " + variable);
            }
            expect(",");
            Class<?> previous = variables.put(variable, last.elementType);
            Condition predicate = parseOr();
            if (previous == null) {
                variables.remove(variable);
            } else {
                variables.put(variable, previous);
            }
            expect(")");
            String count = next();
            if (!count.equals(".@count") && !count.equals(".@size")) {
                throw error("SUBQUERY must be followed by .@count");
            }
            return scope -> {
                long matches = 0;
                for (Object element : expand(list.values(scope))) {
                    if (element != null && predicate.test(scope.with(variable, element))) {
                        matches++;
                    }
                }
                return single(matches);
            };
        }

        private Operand keyPath(String token) {
            boolean count = false;
            String pathText = token;
            if (pathText.endsWith(".@count") || pathText.endsWith(".@size")) {
                count = true;
                pathText = pathText.substring(0, pathText.lastIndexOf(".@"));
            }
            Path path = path(pathText);
            if (!count) {
                return path::values;
            }
            return scope -> {
                List<Object> sizes = new ArrayList<>();
                for (Object value : path.values(scope)) {
                    sizes.add(value instanceof Collection ? (long) ((Collection<?>) value).size()
                            : value instanceof String ? (long) ((String) value).length() : 0L);
                }
                return sizes;
            };
        }

        private Path path(String text) {
            if (text.startsWith("$")) {
                int dot = text.indexOf('.');
                String variable = dot < 0 ? text : text.substring(0, dot);
                Class<?> start = variables.get(variable);
                if (start == null) {
                    throw error("Unknown variable " + variable);
                }
                return new Path(start, dot < 0 ? "" : text.substring(dot + 1), variable);
            }
            return new Path(clazz, text, null);
        }

        /**
         * Realm rejects a comparison between mismatched types, such as a string field with an
         * integer, when it parses the predicate. This stub compares the values only when the query
         * runs, and such a pair just counts as no match: == gives false and != gives true.
         */
        private boolean compare(Object left, String operator, Object right, boolean caseInsensitive) {
            if (caseInsensitive && left instanceof String && right instanceof String) {
                left = ((String) left).toLowerCase(Locale.ROOT);
                right = ((String) right).toLowerCase(Locale.ROOT);
            }
            switch (operator) {
                case "=":
                case "==":
                    return valueEquals(left, right);
                case "!=":
                case "<>":
                    return !valueEquals(left, right);
                case "<":
                    return compareOrNull(left, right) != null && compareOrNull(left, right) < 0;
                case "<=":
                    return compareOrNull(left, right) != null && compareOrNull(left, right) <= 0;
                case ">":
                    return compareOrNull(left, right) != null && compareOrNull(left, right) > 0;
                case ">=":
                    return compareOrNull(left, right) != null && compareOrNull(left, right) >= 0;
                default:
                    if (!(left instanceof String) || !(right instanceof String)) {
                        return false;
                    }
                    String l = (String) left;
                    String r = (String) right;
                    switch (operator) {
                        case "CONTAINS":
                            return l.contains(r);
                        case "BEGINSWITH":
                            return l.startsWith(r);
                        case "ENDSWITH":
                            return l.endsWith(r);
                        default:
                            return like(l, r);
                    }
            }
        }

        private boolean like(String value, String pattern) {
            StringBuilder regex = new StringBuilder();
            for (char c : pattern.toCharArray()) {
                if (c == '*') {
                    regex.append(".*");
                } else if (c == '?') {
                    regex.append('.');
                } else {
                    regex.append(Pattern.quote(String.valueOf(c)));
                }
            }
            return Pattern.compile(regex.toString(), Pattern.DOTALL).matcher(value).matches();
        }

        private List<Object> single(Object value) {
            List<Object> values = new ArrayList<>();
            values.add(value);
            return values;
        }

        private String next() {
            if (position >= tokens.size()) {
                throw error("Unexpected end");
            }
            return tokens.get(position++);
        }

        private boolean accept(String token) {
            if (position < tokens.size() && tokens.get(position).equals(token)) {
                position++;
                return true;
            }
            return false;
        }

        private boolean acceptWord(String word) {
            if (position < tokens.size() && tokens.get(position).equalsIgnoreCase(word)) {
                position++;
                return true;
            }
            return false;
        }

        private void expect(String token) {
            if (!accept(token)) {
                throw error("Expected '" + token + "'");
            }
        }

        private IllegalArgumentException error(String message) {
            return new IllegalArgumentException("Illegal Argument: Invalid predicate: '" + text + "': " + message);
        }
    }
}
