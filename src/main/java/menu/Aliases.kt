// The profile menu's classes under the names this code uses for them.
package menu

typealias MenuItem = app.profile.menu.MenuItem2
typealias GroupMenu = app.profile.menu.GroupMenu
