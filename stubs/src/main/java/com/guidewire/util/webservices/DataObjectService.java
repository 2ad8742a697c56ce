// Stands in for the host claims system's implementation of IDataObjectAPI: keeps entities in
// memory by entity name and public ID. A field holds a String, an entity or a list of entities;
// field names in paths match whatever their case ("notes[publicId=...]" finds "Notes").
package com.guidewire.util.webservices;

import com.guidewire.cc.webservices.api.IDataObjectAPI;
import com.guidewire.cc.webservices.entity.FindIdsResult;
import com.guidewire.cc.webservices.entity.InsertPathValue;
import com.guidewire.cc.webservices.entity.NewObject;
import com.guidewire.cc.webservices.entity.PathValue;
import com.guidewire.cc.webservices.entity.SetPathValuesResult;
import com.guidewire.cc.webservices.fault.BadIdentifierException;
import com.guidewire.cc.webservices.fault.SOAPSenderException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Entities are held only in this object for the life of the JVM, and every proxy shares them,
 * whereas the host keeps its entities in its database.
 */
class DataObjectService implements IDataObjectAPI {

    /** Filters of the form [WHERE] alias.Field == "value" | alias.Field != null. */
    private static final Pattern FILTER =
            Pattern.compile("(?:WHERE\\s+)?(\\w+)\\.(\\w+)\\s*(==|!=)\\s*(?:null|\"([^\"]*)\")");
    /** Remove conditions of the form Property[publicId='id']. */
    private static final Pattern REMOVE = Pattern.compile("(\\w+)\\[publicId='([^']*)'\\]");
    private static final String PUBLIC_ID = "PublicID";

    static class Entity {
        final String name;
        String publicID;
        final Map<String, Object> fields = new TreeMap<String, Object>(String.CASE_INSENSITIVE_ORDER);

        Entity(String name, String publicID) {
            this.name = name;
            this.publicID = publicID;
        }

        Object get(String field) {
            return PUBLIC_ID.equalsIgnoreCase(field) ? publicID : fields.get(field);
        }
    }

    /** entity name to public ID to entity */
    final Map<String, Map<String, Entity>> entities = new HashMap<String, Map<String, Entity>>();
    private int lastID = 0;

    public synchronized FindIdsResult findIds(String entityName, String alias, String filter) throws RemoteException {
        Matcher m = FILTER.matcher(filter == null ? "" : filter.trim());
        if (filter != null && (!m.matches() || !m.group(1).equals(alias))) {
            throw new SOAPSenderException("Cannot read the filter " + filter);
        }
        String max = SOAPOutboundHandler.getHeader("gw_max_object_retrieval_prop");
        List<String> ids = new ArrayList<String>();
        for (Entity e : table(entityName).values()) {
            if (max != null && ids.size() >= Integer.parseInt(max)) {
                break;
            }
            if (filter != null) {
                Object value = e.get(m.group(2));
                boolean equal = m.group(4) == null ? value == null : m.group(4).equals(value);
                if (equal != m.group(3).equals("==")) {
                    continue;
                }
            }
            ids.add(e.publicID);
        }
        return new FindIdsResult(ids.toArray(new String[ids.size()]));
    }

    /** One row per path: the value, or the public IDs of the entities, the path leads to. */
    public synchronized String[][] getPathValues(String entityName, String publicID, String[] paths)
            throws RemoteException {
        Entity root = find(entityName, publicID);
        String[][] result = new String[paths.length][];
        for (int i = 0; i < paths.length; i++) {
            List<Object> nodes = new ArrayList<Object>();
            nodes.add(root);
            for (String segment : paths[i].split("/")) {
                List<Object> next = new ArrayList<Object>();
                for (Object node : nodes) {
                    Object value = node instanceof Entity ? ((Entity) node).get(segment) : null;
                    if (value instanceof List) {
                        next.addAll((List<?>) value);
                    } else {
                        next.add(value);
                    }
                }
                nodes = next;
            }
            result[i] = new String[nodes.size()];
            for (int j = 0; j < nodes.size(); j++) {
                Object node = nodes.get(j);
                result[i][j] = node instanceof Entity ? ((Entity) node).publicID : (String) node;
            }
        }
        return result;
    }

    /**
     * Creates the inserted entities (added to the root's array at their path, if any), sets each value
     * at its path (starting at an insert's ref id, else at the root; an unset entity on the way is
     * created) and removes the root's array elements named by the conditions.
     */
    public synchronized SetPathValuesResult setPathValues(String rootEntity, String rootPublicID,
            InsertPathValue[] inserts, PathValue[] values, String[] removeConditions) throws RemoteException {
        Entity root = rootEntity == null ? null : find(rootEntity, rootPublicID);
        Map<String, Entity> byRef = new HashMap<String, Entity>();
        List<NewObject> created = new ArrayList<NewObject>();
        for (int i = 0; inserts != null && i < inserts.length; i++) {
            Entity e = create(inserts[i].getEntityName());
            byRef.put(inserts[i].getRefId(), e);
            created.add(new NewObject(e.publicID, inserts[i].getRefId()));
            if (inserts[i].getPath() != null) {
                arrayOf(root, inserts[i].getPath()).add(e);
            }
        }
        for (int i = 0; values != null && i < values.length; i++) {
            String[] segments = values[i].getPath().split("/");
            Entity target = byRef.get(segments[0]);
            int first = 1;
            if (target == null) {
                target = root;
                first = 0;
            }
            if (target == null) {
                throw new SOAPSenderException("No entity for the path " + values[i].getPath());
            }
            for (int j = first; j < segments.length - 1; j++) {
                Object next = target.fields.get(segments[j]);
                if (next == null) {
                    next = create(segments[j]);
                    target.fields.put(segments[j], next);
                    created.add(new NewObject(((Entity) next).publicID, segments[j]));
                } else if (!(next instanceof Entity)) {
                    throw new SOAPSenderException("The path " + values[i].getPath() + " does not lead to an entity");
                }
                target = (Entity) next;
            }
            set(target, segments[segments.length - 1], values[i].getValue());
        }
        for (int i = 0; removeConditions != null && i < removeConditions.length; i++) {
            Matcher m = REMOVE.matcher(removeConditions[i]);
            if (!m.matches()) {
                throw new SOAPSenderException("Cannot read the condition " + removeConditions[i]);
            }
            Entity e = find(null, m.group(2));
            if (root == null || !arrayOf(root, m.group(1)).remove(e)) {
                throw new BadIdentifierException(m.group(2) + " is not in " + m.group(1));
            }
            table(e.name).remove(e.publicID);
        }
        return new SetPathValuesResult(created.toArray(new NewObject[created.size()]));
    }

    public SetPathValuesResult setPathValues(String entityName, String publicID, PathValue[] values)
            throws RemoteException {
        return setPathValues(entityName, publicID, null, values, null);
    }

    Map<String, Entity> table(String entityName) {
        Map<String, Entity> table = entities.get(entityName);
        if (table == null) {
            table = new LinkedHashMap<String, Entity>();
            entities.put(entityName, table);
        }
        return table;
    }

    /** The entity with the public ID; with a null name, of any entity name. */
    private Entity find(String entityName, String publicID) throws BadIdentifierException {
        for (Map.Entry<String, Map<String, Entity>> table : entities.entrySet()) {
            if ((entityName == null || table.getKey().equals(entityName)) && table.getValue().containsKey(publicID)) {
                return table.getValue().get(publicID);
            }
        }
        throw new BadIdentifierException("No " + (entityName == null ? "entity" : entityName) + " with public ID " + publicID);
    }

    Entity create(String entityName) {
        Entity e = new Entity(entityName, "host:" + (++lastID));
        table(entityName).put(e.publicID, e);
        return e;
    }

    @SuppressWarnings("unchecked")
    private static List<Entity> arrayOf(Entity e, String field) throws SOAPSenderException {
        Object value = e == null ? null : e.fields.get(field);
        if (e != null && value == null) {
            value = new ArrayList<Entity>();
            e.fields.put(field, value);
        }
        if (!(value instanceof List)) {
            throw new SOAPSenderException(field + " is not an array of the root entity");
        }
        return (List<Entity>) value;
    }

    /** Sets a field; a null value clears it, and "PublicID" gives the entity a new public ID. */
    void set(Entity e, String field, String value) throws SOAPSenderException {
        if (PUBLIC_ID.equalsIgnoreCase(field)) {
            if (value == null || table(e.name).containsKey(value)) {
                throw new SOAPSenderException("Public ID " + value + " cannot be given to a " + e.name);
            }
            table(e.name).remove(e.publicID);
            e.publicID = value;
            table(e.name).put(value, e);
        } else if (value == null) {
            e.fields.remove(field);
        } else {
            e.fields.put(field, value);
        }
    }
}
