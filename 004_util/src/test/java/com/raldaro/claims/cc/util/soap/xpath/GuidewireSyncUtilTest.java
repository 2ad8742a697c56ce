/*
 * Saves a new Policy proxy with GuidewireSyncUtil.syncWithSystem, then reads each path back
 * through getPathValues. It then wraps a Policy rebuilt with the server's public IDs, changes a
 * simple value and edits, drops and adds notes through the proxy, and syncs again. Registration
 * runs in setUp, before any proxy is made. A plain entity that is not a proxy is rejected.
 */
package com.raldaro.claims.cc.util.soap.xpath;

import com.raldaro.claims.bean.property.BeanPropertyRegistrar;
import com.raldaro.claims.bean.property.PropertyBeanWrapperImpl;
import com.raldaro.claims.bean.property.proxy.PropertyBeanProxyFactory;
import com.raldaro.claims.cc.util.DateUtil;
import com.raldaro.claims.cc.util.soap.simple.GWServiceUtil;
import com.guidewire.cc.webservices.api.IDataObjectAPI;
import com.guidewire.cc.webservices.entity.GWObject;

import java.util.Arrays;
import java.util.Date;

import junit.framework.TestCase;

public class GuidewireSyncUtilTest extends TestCase
{
    public static class Note extends GWObject
    {
        private String _text;
        public String getText() { return _text; }
        public void setText(String text) { _text = text; }
    }

    public static class Policy extends GWObject
    {
        private String _name;
        private Date _effective;
        private Note _cover;
        private Note[] _notes;
        public String getName() { return _name; }
        public void setName(String name) { _name = name; }
        public Date getEffective() { return _effective; }
        public void setEffective(Date effective) { _effective = effective; }
        public Note getCover() { return _cover; }
        public void setCover(Note cover) { _cover = cover; }
        public Note[] getNotes() { return _notes; }
        public void setNotes(Note[] notes) { _notes = notes; }
    }

    /**
     * This is the entity name getPathValues is called with for Policy.
     */
    private static final String POLICY = "GuidewireSyncUtilTest.Policy";

    private IDataObjectAPI _api;

    protected void setUp() throws Exception
    {
        BeanPropertyRegistrar.register(Policy.class, "Name");
        BeanPropertyRegistrar.register(Policy.class, "Effective");
        BeanPropertyRegistrar.register(Policy.class, "Cover", true);
        BeanPropertyRegistrar.register(Policy.class, "Notes", true);
        BeanPropertyRegistrar.register(Note.class, "Text");
        _api = GWServiceUtil.getAuthenticatedProxyForBatch(IDataObjectAPI.class);
    }

    /**
     * setNew(true) marks the note as new, so it has no server row yet.
     */
    private static Note newNote(String text)
    {
        Note n = new Note();
        n.setText(text);
        PropertyBeanWrapperImpl w = new PropertyBeanWrapperImpl(n);
        w.setNew(true);
        return (Note) PropertyBeanProxyFactory.createPropertyBeanProxy(w);
    }

    private String[] values(String publicID, String path) throws Exception
    {
        // getPathValues returns one array per requested path. [0] takes that path's values, which
        // hold several entries for array paths such as Notes/Text.
        return _api.getPathValues(POLICY, publicID, new String[] {path})[0];
    }

    public void testNewBeanThenChangesOfExistingBean() throws Exception
    {
        Date effective = new Date();
        // This wraps Policy.class rather than an existing object, and the proxy is filled through
        // its setters.
        Policy created = (Policy) PropertyBeanProxyFactory.createPropertyBeanProxy(new PropertyBeanWrapperImpl(Policy.class));
        created.setName("Fleet");
        created.setEffective(effective);
        created.setCover(newNote("cover"));
        created.setNotes(new Note[] {newNote("first"), newNote("second")});
        // After the sync, the proxy carries the public ID the server gave it.
        GuidewireSyncUtil.syncWithSystem(_api, created);

        String id = created.getPublicID();
        assertNotNull(id);
        assertEquals("Fleet", values(id, "Name")[0]);
        // Dates are compared in DateUtil.formatDateForXml form, the text the server returns.
        assertEquals(DateUtil.formatDateForXml(effective), values(id, "Effective")[0]);
        assertEquals("cover", values(id, "Cover/Text")[0]);
        assertEquals(Arrays.asList(new String[] {"first", "second"}), Arrays.asList(values(id, "Notes/Text")));
        // The note IDs come back in the same order as the texts, so noteIDs[0] is the "first"
        // note.
        String[] noteIDs = values(id, "Notes");

        // the same policy as read back, changed: a simple value, one note edited, one removed, one added
        Policy read = new Policy();
        read.setPublicID(id);
        read.setName("Fleet");
        read.setEffective(effective);
        Note first = new Note();
        first.setPublicID(noteIDs[0]);
        first.setText("first");
        Note second = new Note();
        second.setPublicID(noteIDs[1]);
        second.setText("second");
        read.setNotes(new Note[] {first, second});
        // This wrapper is not marked new, and the public IDs are set, so the sync must match these
        // to the rows saved above.
        Policy existing = (Policy) PropertyBeanProxyFactory.createPropertyBeanProxy(new PropertyBeanWrapperImpl(read));

        existing.setName("Fleet 2");
        // The note is edited through the proxy's getter, so the change is recorded on that
        // element.
        existing.getNotes()[0].setText("first, edited");
        // The edited first note is kept, the second is dropped and a new third is added.
        existing.setNotes(new Note[] {existing.getNotes()[0], newNote("third")});
        GuidewireSyncUtil.syncWithSystem(_api, existing);

        assertEquals("Fleet 2", values(id, "Name")[0]);
        // Only the kept note and the new one remain, in array order.
        assertEquals(Arrays.asList(new String[] {"first, edited", "third"}), Arrays.asList(values(id, "Notes/Text")));
    }

    public void testRejectsEntitiesThatAreNotPropertyBeans() throws Exception
    {
        try
        {
            // A plain Policy that is not a property-bean proxy makes syncWithSystem throw
            // XPathException.
            GuidewireSyncUtil.syncWithSystem(_api, new Policy());
            fail("synced a plain entity");
        }
        catch (XPathException expected)
        {
        }
    }
}
