// The profile menu's item type under the name LeafMenu uses for it.
package menuitem

typealias MenuItem = app.profile.menu.MenuItem2
