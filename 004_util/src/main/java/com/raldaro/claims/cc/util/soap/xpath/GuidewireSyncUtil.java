/*
 * Pushes an entity graph built from PropertyBean objects to the system through
 * IDataObjectAPI.setPathValues, either inserting it or applying its tracked changes.
 * syncWithSystem inserts when the bean reports isNew and otherwise takes the update path. An
 * insert writes the entity's simple properties first and stores the PublicID the system returns on
 * the bean. It then recurses into each non-null complex property, with the just-inserted entity as
 * parent, so a child's insert can reference its parent's PublicID. An update sends changed simple
 * properties, then, for each changed complex array property, updates changed elements, inserts
 * added ones and removes deleted ones.
 */
package com.raldaro.claims.cc.util.soap.xpath;

import com.raldaro.claims.bean.property.BeanProperty;
import com.raldaro.claims.bean.property.BeanPropertyRegistrar;
import com.raldaro.claims.bean.property.PropertyBean;
import com.raldaro.claims.cc.util.soap.ClaimCenterSoapException;
import com.guidewire.cc.webservices.api.IDataObjectAPI;
import com.guidewire.cc.webservices.entity.GWObject;
import com.guidewire.cc.webservices.entity.InsertPathValue;
import com.guidewire.cc.webservices.entity.PathValue;
import com.guidewire.cc.webservices.entity.SetPathValuesResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;

public class GuidewireSyncUtil {
    
    /**
     * Ref id used as the xpath root for a parentless insert, and as the prefix of the per-element
     * ref ids in batch inserts (entity0, entity1, ...), which are later parsed back to array
     * indexes.
     */
    private static final String _ENTITY_REF_ID = "entity"; 
    
    /**
     * Top-level sync with no parent: a new bean is inserted as a standalone entity and an existing
     * one is updated. A null entity or one that is not a PropertyBean is rejected before any call
     * to the system.
     */
    public static void syncWithSystem(
            final IDataObjectAPI api, final GWObject entity)
            throws ClaimCenterSoapException, XPathException {
        
        if(entity == null) {
            throw new XPathException("Cannot sync null entity with system.");
        }

        // PropertyBean is required because the new and changed state and the bean names used in
        // every request come from it.
        if(!(entity instanceof PropertyBean)) {
            throw new XPathException("Entity must be of type PropertyBean.");
        }
        
        if(((PropertyBean) entity).isNew()) {
            addNewEntityToSystem(api, null, null, entity);
        } else {
            updateEntityInSystem(api, entity);
        }
    }
    
    /**
     * Same as the two-argument form, but a new entity is inserted under parent's propertyName. For
     * an existing entity, parent and propertyName are ignored and only the entity's own changes
     * are sent.
     */
    public static void syncWithSystem(
            final IDataObjectAPI api, final GWObject parent, final String propertyName, final GWObject entity)
            throws ClaimCenterSoapException, XPathException {
        
        if(entity == null) {
            throw new XPathException("Cannot sync null entity with system.");
        }

        if(!(entity instanceof PropertyBean)) {
            throw new XPathException("Entity must be of type PropertyBean.");
        }
        
        if(((PropertyBean) entity).isNew()) {
            addNewEntityToSystem(api, parent, propertyName, entity);
        } else {
            updateEntityInSystem(api, entity);
        }
    }
    
    /**
     * Inserts entity (a single GWObject or a GWObject[]) and then, depth first, all of its
     * non-null complex properties. The order matters: the simple-property insert sets the PublicID
     * that the recursive calls then use as rootRefId for the children.
     */
    private static void addNewEntityToSystem(
            final IDataObjectAPI api, final GWObject parent, final String propertyName, final Object entity)
            throws ClaimCenterSoapException, XPathException {
        
        validateArgs(parent, propertyName, entity);

        // Arrays go through the batch method, so all elements' simple properties are created in a
        // single setPathValues request.
        boolean isArray = entity.getClass().isArray();
        if(isArray) {
            addNewEntitiesSimpleProperties(
                    api, parent, propertyName, (GWObject[]) entity);
        } else {
            addNewEntitySimpleProperties(
                    api, parent, propertyName, (GWObject) entity);
        }
        
        // Complex properties are fetched once for the value as passed, array or not. For an array,
        // each property is then read from every element.
        Collection properties = BeanPropertyRegistrar.getComplexProperties(entity);
        Iterator iter = properties.iterator();
        while(iter.hasNext()) {
            BeanProperty prop = (BeanProperty) iter.next();
            if(isArray) {
                GWObject[] entityArray = (GWObject[]) entity;
                for(int i = 0; i < entityArray.length; i++) {
                    Object arrayElementProperty = null;
                    try {
                        arrayElementProperty = PropertyUtils.getProperty(entityArray[i], prop.getName());
                    } catch(Exception e) {
                        throw new XPathException(
                                "Exception trying to access property " + 
                                prop.getName() + " on entity " + entityArray[i]);
                    }

                    // Null children are skipped, so an unset complex property creates nothing.
                    // Each element becomes the parent of its own children.
                    if(arrayElementProperty != null) {
                        addNewEntityToSystem(api, entityArray[i], prop.getName(), arrayElementProperty);
                    }
                }
            } else {
                Object value = null;
                try {
                    value = ((PropertyBean) entity).getValue(prop.getName());
                } catch(Exception e) {
                    throw new XPathException(
                            "Exception trying to access property " + 
                            prop.getName() + " on entity " + entity);
                }
    
                if(value != null) {
                    addNewEntityToSystem(api, (GWObject) entity, prop.getName(), value);
                }
            }
        }
    }
    
    /**
     * Inserts one entity with a single setPathValues call and copies the system's PublicID onto
     * it. With a parent, the insert goes under the parent's bean name and PublicID at the
     * capitalized propertyName (claimant gives Claimant/Name). Without one, an InsertPathValue
     * rooted at ref id entity creates a standalone bean, and values are written as entity/Name.
     */
    private static void addNewEntitySimpleProperties(
            final IDataObjectAPI api,
            final GWObject parent, 
            final String propertyName, 
            final GWObject entity)
            throws ClaimCenterSoapException {
        
        Collection properties = BeanPropertyRegistrar.getSimpleProperties(entity);
        // With no simple properties registered, nothing is sent and the entity's PublicID stays as
        // it was, so its children are later inserted against that unchanged id.
        if(properties.isEmpty()) {
            return;
        }
        
        String rootDoid = null;
        String propertyXPath = null;
        InsertPathValue[] insertPath = null;
        PathValue[] propertyValues = new PathValue[properties.size()];

        String rootRefId = null;   
        if(parent != null) {
            rootDoid = ((PropertyBean) parent).getBeanName();
            rootRefId = parent.getPublicID();
            propertyXPath = XPathUtil.formatPropertyForXpath(propertyName);
        } else {
            propertyXPath = _ENTITY_REF_ID;
            insertPath = new InsertPathValue[] {
                    new InsertPathValue(
                            ((PropertyBean) entity).getBeanName(), null, propertyXPath)
            };
        }

        int i = 0;
        Iterator iter = properties.iterator();
        while(iter.hasNext()) {
            BeanProperty prop = (BeanProperty) iter.next();
            propertyValues[i++] = XPathUtil.createPathValue(entity, propertyXPath, prop.getName());
        }
        
        SetPathValuesResult result = null;
        try {
            result = api.setPathValues(
                    rootDoid, rootRefId, insertPath, propertyValues, null);
        } catch(Exception e) {
            throw new ClaimCenterSoapException("Excecption inserting new entity into system.", e);
        }
        
        // Exactly one new object must come back. A null result or any other count is treated as a
        // failure, and the bean's PublicID is left untouched.
        if(result == null || result.getNewObjects() == null) {
            throw new ClaimCenterSoapException(
                    "Expected one newly created entity but instead got a NULL " +
                    "result indicating no entites where created.");
        } else if(result.getNewObjects().length != 1) {
            throw new ClaimCenterSoapException(
                    "Expected one newly created entity, but instead " +
                    "got " + result.getNewObjects().length + " new entities.");
        } else {
            // Storing the PublicID here is what lets addNewEntityToSystem insert this entity's
            // children under it.
            entity.setPublicID(result.getNewObjects()[0].getPublicID());
        }
    }
    
    /**
     * Batch form of addNewEntitySimpleProperties: one InsertPathValue per element, each with its
     * own ref id, and every element's values sent in one call. Properties are fetched once for the
     * array and read from each element.
     */
    private static void addNewEntitiesSimpleProperties(
            final IDataObjectAPI api,
            final GWObject parent,
            final String propertyName,
            final GWObject[] entities)
            throws ClaimCenterSoapException {
        
        Collection properties = BeanPropertyRegistrar.getSimpleProperties(entities);
        if(properties.isEmpty()) {
            return;
        }
        
        String rootDoid = null;
        String rootRefId = null;
        String propertyXPath = null;
        InsertPathValue[] insertPaths = new InsertPathValue[entities.length];
        // One slot per element per simple property, e.g. 2 elements with 3 properties fill 6
        // slots; n walks them element by element.
        PathValue[] propertyValues = new PathValue[entities.length * properties.size()];
  
        if(parent != null) {
            rootDoid = ((PropertyBean) parent).getBeanName();
            rootRefId = parent.getPublicID();
            propertyXPath = XPathUtil.formatPropertyForXpath(propertyName);
        }

        int n = 0;
        for(int i = 0; i < entities.length; i++) {
            insertPaths[i] = new InsertPathValue();
            insertPaths[i].setEntityName( ((PropertyBean) entities[i]).getBeanName());
            // propertyXPath stays null when there is no parent, so elements are then inserted
            // without an attachment path.
            insertPaths[i].setPath(propertyXPath);
            // Each element's values are rooted at its own ref id (entity0/Name, entity1/Name), so
            // the system can tell which new object each value belongs to.
            insertPaths[i].setRefId( _ENTITY_REF_ID + i);
            
            Iterator iter = properties.iterator();
            while(iter.hasNext()) {
                BeanProperty prop = (BeanProperty) iter.next();
                propertyValues[n++] = 
                        XPathUtil.createPathValue(entities[i], insertPaths[i].getRefId(), prop.getName());
            }
        }
        
        SetPathValuesResult result = null;
        try {
            result = api.setPathValues(
                    rootDoid, rootRefId, insertPaths, propertyValues, null);
        } catch(Exception e) {
            throw new ClaimCenterSoapException("Excecption inserting new entity into system.", e);
        }
        
        if(result == null || result.getNewObjects() == null) {
            throw new ClaimCenterSoapException(
                    "Expected " + entities.length + " newly created entity but instead got a NULL " +
                    "result indicating no entites where created.");
        } else if(result.getNewObjects().length != entities.length) {
            throw new ClaimCenterSoapException(
                    "Expected " + entities.length + " newly created entity, but instead " +
                    "got " + result.getNewObjects().length + " new entities.");
        } else {
            // the ref id carries the index of the entity it was created for
            for(int i = 0; i < result.getNewObjects().length; i++) {
                String s = result.getNewObjects()[i].getRefID();
                // The ref id text after entity gives the array index, e.g. entity1 gives 1, so
                // each PublicID lands on the right element whatever order the new objects come
                // back in.
                entities[Integer.parseInt(
                        s.substring(s.indexOf(_ENTITY_REF_ID) + _ENTITY_REF_ID.length(), s.length()))].
                        setPublicID(result.getNewObjects()[i].getPublicID());
            }
        }
    }
    
    /**
     * Sends only what the bean recorded as changed: simple properties first in one call, then each
     * changed complex property. A complex property now null is cleared with a single null path
     * value; any other value goes to manageEntityInSystem.
     */
    private static void updateEntityInSystem(final IDataObjectAPI api, final GWObject entity)
            throws ClaimCenterSoapException, XPathException {
        
        PropertyBean bean = (PropertyBean) entity;
        if(!bean.didBeanChange()) {
            // nothing to do
            return;
        }
        
        // If no changed name is a registered simple property, this sends nothing.
        updateEntitySimpleProperties(api, entity);

        Set changedProperties = bean.getChangedProperties();
        Collection complexProperties = BeanPropertyRegistrar.getComplexProperties(entity);
        Iterator iter = changedProperties.iterator();
        while(iter.hasNext()) {
            String propertyName = (String) iter.next();
            Iterator otherIter = complexProperties.iterator();
            while(otherIter.hasNext()) {
                BeanProperty prop = (BeanProperty) otherIter.next();
                // Only changed names that are also registered complex properties are handled here;
                // simple ones were already sent above.
                if(propertyName.equals(prop.getName())) {
                    
                    String doid = bean.getBeanName();					
                    Object value = bean.getValue(propertyName);
                    // The null path uses propertyName as stored on the bean, not the capitalized
                    // xpath form.
                    if(value == null) {
                        try {
                            api.setPathValues(
                                    doid, entity.getPublicID(), 
                                    new PathValue[] {new PathValue(propertyName, null)});
                        } catch(Exception e) {
                            throw new ClaimCenterSoapException(
                                    "Exception setting property " + propertyName + 
                                    " on entity " + doid + " to null.", e);
                        }
                    } else {
                        manageEntityInSystem(api, entity, bean, propertyName, value);
                    }
                }
            }
        }
    }
    
    /**
     * Only array values are handled; a changed non-array complex value leads to no request. For an
     * array, changed elements are updated recursively, then added elements are inserted as one
     * batch under this entity, then removed elements are detached, in that order.
     */
    private static void manageEntityInSystem(
            final IDataObjectAPI api, final GWObject entity, final PropertyBean bean,
            final String propertyName, final Object value) throws ClaimCenterSoapException, XPathException {
        
        if(value.getClass().isArray()) {
            Collection elements = bean.getArrayElementsThatChanged(propertyName);
            Iterator iter = elements.iterator();
            while(iter.hasNext()) {
                updateEntityInSystem(api, (GWObject) iter.next());
            }
            
            elements = bean.getAddedArrayElements(propertyName);
            if(elements != null && !elements.isEmpty()) {
                GWObject[] array = new GWObject[elements.size()];
                int i = 0;
                iter = elements.iterator();
                while(iter.hasNext()) {
                    array[i++] = (GWObject) iter.next(); 
                }
                addNewEntityToSystem(api, entity, propertyName, array);
            }
            
            elements = bean.getRemovedArrayElements(propertyName);
            if(elements != null && !elements.isEmpty()) {
                GWObject[] array = new GWObject[elements.size()];
                int i = 0;
                iter = elements.iterator();
                while(iter.hasNext()) {
                    array[i++] = (GWObject) iter.next(); 
                }
                removeEntityFromSystem(api, entity, propertyName, array);
            }
        }
    }
    
    /**
     * Detaches elements from entity's array property in one setPathValues call that carries only
     * conditions, one per element; for property items and PublicID 7 the condition is
     * items[publicId='7']. The owner is identified by its bean name and PublicID.
     */
    private static void removeEntityFromSystem(
            IDataObjectAPI api, GWObject entity, String propertyName, GWObject[] array)
            throws ClaimCenterSoapException {

        String beanName = ((PropertyBean) entity).getBeanName();
        String doid = entity.getPublicID();
        String[] conditions = new String[array.length];
        for(int i = 0; i < array.length; i++) {
            conditions[i] = 
                    propertyName.concat("[").concat("publicId='")
                    .concat(array[i].getPublicID()).concat("']");
        }
        
        try {
            api.setPathValues(beanName, doid, null, null, conditions);
        } catch(Exception e) {
            throw new ClaimCenterSoapException(
                    "Exception trying to remove entities from array property " +
                    propertyName + " for entity " + beanName, e);
        }
    }
    
    /**
     * Collects path values for names that are both changed and registered as simple properties,
     * using the capitalized property name with no root as xpath. Sends them in one call keyed by
     * bean name and PublicID, and returns without a request when none match.
     */
    private static void updateEntitySimpleProperties(final IDataObjectAPI api, final GWObject entity)
            throws ClaimCenterSoapException, XPathException {
        
        Set changedProperties = ((PropertyBean) entity).getChangedProperties();
        Collection simpleProperties = BeanPropertyRegistrar.getSimpleProperties(entity);
        List propertyValues = new ArrayList(changedProperties.size());
        for(Iterator iter = changedProperties.iterator(); iter.hasNext(); ) {
            String s = (String) iter.next();
            for(Iterator otherIter = simpleProperties.iterator(); otherIter.hasNext(); ) {
                BeanProperty prop = (BeanProperty) otherIter.next();
                if(s.equals(prop.getName())) {
                    propertyValues.add(XPathUtil.createPathValue(entity, s));
                }
            }
        }
        
        if(propertyValues.isEmpty()) {
            return;
        }
        
        String doid = ((PropertyBean) entity).getBeanName();					
        try {
            api.setPathValues(
                    doid, entity.getPublicID(), 
                    (PathValue[]) propertyValues.toArray(
                    new PathValue[propertyValues.size()]));
        } catch(Exception e) {
            throw new ClaimCenterSoapException("Excecption updating entity " + doid + " in system.", e);
        }
    }
    
    /**
     * Checks before any insert: the entity or array must have registered properties; a parent, if
     * given, must be a PropertyBean and come with a propertyName; and the entity, or the first
     * element of a non-empty array, must be a PropertyBean.
     */
    private static void validateArgs(
            final GWObject parent, final String propertyName, final Object entity)
            throws XPathException {
        
        if(BeanPropertyRegistrar.lookup(entity) == null) {
            throw new XPathException(
                    "No properties registered for entity " + entity);
        }
        
        if(parent instanceof PropertyBean) {
            if(propertyName == null) {
                throw new XPathException(
                        "Must specify the property of the root object which represents the entity argument.");
            }
        } else if(parent != null) {
            throw new XPathException("root object is not an instance of PropertyBean");
        }
        
        // An empty array is checked as the array itself, so it passes only when its runtime type
        // is PropertyBean[].
        Object temp = entity;
        if(entity.getClass().isArray() && ((Object[]) entity).length > 0) {
            temp = ((Object[]) entity)[0];
        }
        if(temp instanceof PropertyBean || temp instanceof PropertyBean[]) {
            // all ok
        } else {
            throw new XPathException(
                    "The entity " + temp + " is not an instance of PropertyBean");
        }
    }
}
